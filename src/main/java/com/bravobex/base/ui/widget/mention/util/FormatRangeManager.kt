/*
 * Builds a FormatResult for the given text from the ranges this manager holds. It sorts the
 * ranges, then copies each FormatRange that carries a MentionUser or a MentionTopic into a
 * separate list, with its start index and length. Ranges of any other kind are skipped.
 */
package com.bravobex.base.ui.widget.mention.util

import com.bravobex.base.ui.widget.mention.bean.FormatItemResult
import com.bravobex.base.ui.widget.mention.bean.FormatRange
import com.bravobex.base.ui.widget.mention.bean.FormatResult
import com.bravobex.base.ui.widget.mention.bean.MentionTopic
import com.bravobex.base.ui.widget.mention.bean.MentionUser
import com.bravobex.base.ui.widget.mention.bean.Range

class FormatRangeManager : RangeManager() {

    fun getFormatResult(str: String?): FormatResult {
        val formatResult = FormatResult()
        formatResult.text = str
        // With no ranges, only the text is set and both lists keep whatever FormatResult starts
        // with.
        if (isEmpty()) return formatResult
        val allRange = get()

        // The list from get() is sorted in place, so both output lists follow Range's natural
        // ordering.
        allRange.sort()

        val userRanges = ArrayList<FormatItemResult>()
        val topicRanges = ArrayList<FormatItemResult>()

        for (range in allRange) {
            if (range is FormatRange) {
                if (range.insertData is MentionUser) {
                    val item = range.convert.formatResult()
                    item.fromIndex = range.from
                    // Length is the span end minus its start; a range from 3 to 8 gives length 5.
                    item.length = range.to - range.from
                    userRanges.add(item)
                } else if (range.insertData is MentionTopic) {
                    val item = range.convert.formatResult()
                    item.fromIndex = range.from
                    item.length = range.to - range.from
                    topicRanges.add(item)
                }
            }
        }
        formatResult.userList = userRanges
        formatResult.topicList = topicRanges
        return formatResult
    }
}
