/*
 * Keeps the mention ranges of a MentionEditText in step with edits and reports typing events to
 * the view's edit-data listener. Before each change, any range that the delete or insert fully
 * covers loses a colour span and is dropped, and ranges after the edit are shifted by the change
 * in length. During the change, a typed space or '#' fires the close or hashtag callback. After
 * the change, the text up to the cursor is scanned for the last '@' to open or close an @ edit,
 * and the view's tag marks an edit already in progress.
 */
package com.bravobex.base.ui.widget.mention.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.bravobex.base.ui.widget.mention.MentionEditText
import com.bravobex.base.ui.widget.mention.util.FormatRangeManager

class MentionTextWatcher(var mEditText: MentionEditText) : TextWatcher {
    /**
     * Fetched from the edit text on first use and reused after that.
     */
    val mRangeManager: FormatRangeManager by lazy {
        mEditText.getRangeManager()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val str = mEditText.text.toString()
        Log.w("wkj", "beforeTextChanged:  start:$start  count:$count  after:$after   s:$s len:${str.length}")
        //没有字符被替换时（count为0）处理
        if (count == 0) {
            //@InputConnection不为空
            if (mEditText.getMentionInputConnection() != null) {
                val mentionInputConnection = mEditText.getMentionInputConnection()
                //lastIndex与start + 1相同时重置
                if (mentionInputConnection != null && start + 1 == mentionInputConnection.lastIndex) {
                    mEditText.getMentionInputConnection()?.resetLastIndex()
                }
            }
        }

        // remove wrapped mention text.
        val editable = mEditText.text
        // An edit that starts at or past the end of the text cannot touch an existing range, so
        // the range scan is skipped.
        if (editable != null && start < editable.length) {
            val end = start + count
            // Net change in length, e.g. replacing 2 chars with 5 gives 3, and deleting 3 chars
            // gives -3.
            val offset = after - count
            val iterator = mRangeManager.iterator()
            while (iterator.hasNext()) {
                val range = iterator.next()
                // A range is dropped only when the edit wraps it and a colour span was actually
                // removed; a wrapped range with no span falls through to the shift branch.
                if ((offset < 0 && range.isWrappedByDelete(start, end)
                        || offset > 0 && range.isWrappedByAdd(start, end))
                        && removeSpan(start, end, editable)) {
                    val insertData = range.getInsertData()
                    Log.e("wkj", "beforeTextChanged: remove range--->${insertData?.charSequence().toString()}")
                    iterator.remove()
                } else {
                    // Only ranges starting at or after the edited end move, e.g. from 10 with
                    // offset -3 becomes 7.
                    if (range.from >= end) {
                        range.setOffset(offset)
                    }
                }
            }
        }
    }

    /**
     * 移除[start, end)范围内的第一个ForegroundColorSpan，移除成功时返回true
     */
    fun removeSpan(
        start: Int,
        end: Int,
        editable: Editable): Boolean {
        // With no tracked ranges there is nothing to unwrap, so spans are left alone.
        if(mRangeManager.isEmpty()) return false
        editable.getSpans(start, end, ForegroundColorSpan::class.java)?.getOrNull(0)?.let {
            Log.e("wkj", "beforeTextChanged: remove span--->$it")
            editable.removeSpan(it)
            return true
        }
        return false
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val str = mEditText.text.toString()
        Log.w("wkj", "onTextChanged:  start:$start  before:$before  count:$count    charSequence:$s len:${str.length}")

        //单击输入时处理
        if (count == 1 && !TextUtils.isEmpty(s)) {
            // A count of 1 means one char was inserted at start, so that char is the one just
            // typed.
            val charAt = s.toString()[start]

            when (charAt) {
                //按下空格键 关闭编辑
                ' ' -> {
                    mEditText.getEditDataListener()?.onCloseEdit()
                }

                // 对#字母特殊处理
                '#' -> {
                    // The index passed is the position of the '#' just typed.
                    val index = start
                    mEditText.getEditDataListener()?.onEditAddHashtag(index)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (null != s) {
            try {
                val contentStr = s.toString()

                //获取光标当前位置
                val selectionStart = mEditText.selectionStart

                //获取光标对应文本
                val curCursorPositionStr = contentStr.substring(0, selectionStart)

                val editDataListener = mEditText.getEditDataListener()
                if (null != editDataListener) {
                    // A bare '@' right before the cursor opens an edit with an empty query,
                    // starting at that '@' and spanning 1 char.
                    if (curCursorPositionStr.endsWith("@")) {
                        //当前检测的是@情况，直接回调添加@
                        editDataListener.onEditAddAt("", selectionStart - 1, 1)
                        return
                    }

                    //按@拆分，并去掉末尾的空字符串
                    val split = curCursorPositionStr.split("@")
                    // Walks back from the end past empty pieces and keeps everything up to the
                    // last non-empty one, e.g. "x@ab" gives ["x","ab"]; an all-empty split gives
                    // an empty list.
                    val strings = split
                            .listIterator(split.size)
                            .let<ListIterator<String>, List<String>> { iter ->
                                if (!iter.hasPrevious()) emptyList()
                                else {
                                    while (iter.previous().isEmpty()) if (!iter.hasPrevious()) return@let emptyList()
                                    split.take(iter.nextIndex() + 1)
                                }
                            }.toTypedArray()

                    //待校验的字符数组为空，直接环绕失败
                    if (strings.isEmpty()) {
                        //清空tag
                        mEditText.setTag(null)
                        //关闭该环绕
                        editDataListener.onCloseEdit()
                        return
                    }

                    //获取最后一位@的字符串
                    val lastStr = strings[strings.size - 1]

                    //校验是否不应该再继续@同时有空格，换行，#；这些都不算当前@范围内
                    if (!curCursorPositionStr.contains("@")
                            || (strings.size == 1 && strings[0].isEmpty())
                            || lastStr.contains(" ")
                            || lastStr.contains("\n")
                            || lastStr.contains("#")) {
                        //清空tag
                        mEditText.setTag(null)
                        //关闭该环绕
                        editDataListener.onCloseEdit()
                        // Any of these means the cursor is no longer inside an @ query, e.g. "hi
                        // @bob x" has a space after the last '@', so the edit is closed.
                        return
                    }

                    val lastAtIndex = strings[strings.size - 1]
                    // 最后一个@的位置
                    val mStartIndex = curCursorPositionStr.lastIndexOf(lastAtIndex) - 1
                    //如果当前环绕变量为空，则可以进一步修改添加环绕
                    if (null == mEditText.getTag()) {
                        //抛出@添加的回调
                        editDataListener.onEditAddAt(lastAtIndex, mStartIndex, lastAtIndex.length + 1)
                    }
                }
            } catch (e: Exception) {
                // Any failure while scanning is only printed, and the tag and listener are left as
                // they were.
                e.printStackTrace()
            }
        }
    }

}
