/*
 * Types into MentionEditText and checks the mention lifecycle. Each character after '@' reports
 * the query so far through EditDataListener. insert() then turns the query into a mention tied to
 * a user. A later edit in front of the mention shifts its recorded index, and deleting its text
 * removes it from the user list.
 */
package com.bravobex.base.ui

import androidx.appcompat.view.ContextThemeWrapper
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.ui.widget.mention.MentionEditText
import com.bravobex.base.ui.widget.mention.bean.MentionUser
import com.bravobex.base.ui.widget.mention.listener.EditDataListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Mention editing (MentionEditText with its text watcher and range manager), as the post editor uses it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class MentionEditTextTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun mentionIsInsertedForTheTypedQueryShiftsWithEditsAndGoesWhenDeleted() {
        val edit = MentionEditText(ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light))
        val queries = mutableListOf<String?>()
        edit.setEditDataListener(object : EditDataListener {
            override fun onEditAddAt(s: String?, start: Int, before: Int) { queries += s }
            override fun onCloseEdit() {}
        })
        edit.setText("hi ")
        edit.setSelection(3)
        "@To".forEachIndexed { i, c -> edit.text!!.insert(3 + i, c.toString()) }
        assertEquals(listOf("", "T", "To"), queries)
        assertEquals("To", edit.mentionText)

        edit.insert(MentionUser("u1", "Tom"))
        // The typed "@To" is replaced by "@Tom" followed by a space.
        assertEquals("hi @Tom ", edit.text.toString())
        assertNull(edit.mentionText)
        assertEquals(1, edit.userLength)
        edit.text!!.insert(0, ">")
        val user = edit.formatResult.userList!!.single()
        // After the '>' prefix the text is ">hi @Tom ", so the mention starts at 4 and spans the 4
        // characters of "@Tom".
        assertEquals(listOf("u1", "Tom", 4, 4), listOf(user.id, user.name, user.fromIndex, user.length))

        // delete(4, 8) removes exactly "@Tom", which must drop the only user.
        edit.text!!.delete(4, 8)
        assertEquals(0, edit.userLength)
    }
}
