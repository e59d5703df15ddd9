/*
 * The message centre as a page of its own (from the mine tab, the community home's bell or a push
 * click without a target): an action bar over the message centre fragment.
 */
package com.bravobex.messageui.ui.activity

import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.messageui.R
import com.bravobex.messageui.databinding.MsgFragmentActivityBinding
import com.bravobex.messageui.ui.fragment.MessageFragmentMain

class MessageCenterActivity : BaseActionBarActivity<MsgFragmentActivityBinding>() {

    override fun getLayoutResId() = R.layout.msg_fragment_activity

    override fun initTitle(): String = getString(R.string.msg_message_center)

    override fun registerLiveData() {}

    override fun initView() {
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, MessageFragmentMain()).commit()
    }
}
