/*
 * Typing events of a MentionEditText: an '@' edit opened or changed (the text typed after '@', the
 * '@' index and the length from '@' to the cursor), a '#' typed (the index of that '#'), and
 * the '@' edit closed.
 */
package com.bravobex.base.ui.widget.mention.listener

interface EditDataListener {
    fun onEditAddHashtag(limit: Int) {}

    fun onEditAddAt(s: String?, start: Int, before: Int)

    fun onCloseEdit()
}
