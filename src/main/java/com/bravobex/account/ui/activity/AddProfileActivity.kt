/*
 * Profile setup screen where the user picks an avatar and types a nickname before moving on.
 * Picker results and nickname edits both call checkInfo, which enables or disables submit. Submit
 * starts the avatar upload and sends the nickname update through UserAuthModel. LiveData observers
 * show or hide the loading dialog and call showNext after a successful update. showNext broadcasts
 * events to the home tab and the protocol check through shared flows. The skip key also calls
 * showNext directly, and back presses do nothing.
 */
package com.bravobex.account.ui.activity

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravobex.account.R
import com.bravobex.account.bean.UpdateUserInfoDto
import com.bravobex.account.databinding.AcAddProfileActivityBinding
import com.bravobex.account.model.UserAuthModel
import com.bravobex.base.event.ToHomeEvent
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.showPicturePickerDialog
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureResultCallBack
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.blankj.ImageUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AddProfileActivity : BaseActionBarActivity<AcAddProfileActivityBinding>() {

    /**
     * Created lazily on first use, so registerLiveData and the click handlers share one instance.
     */
    val model: UserAuthModel by lazy { getModel(this, UserAuthModel::class.java) }
    override fun getLayoutResId(): Int {
        return R.layout.ac_add_profile_activity
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initView() {
        rootBinding.defaultActionBar.apply {
            setTitleFloatAble(true)
            setStatusBarFloatAble(true)
            setTitleBackIconVisible(false)
            this.setRootBackgroundDrawable(ColorDrawable(getColorValue(R.color.transparent)))
            addTitleRightKeyText(
                getString(R.string.base_skip),
                getColorValue(R.color.color_text_base)
            ) {
                // Skipping leaves the screen without sending any profile data.
                showNext()
            }
        }

        KeyboardUtils.hideSoftInput(this)
        binding.apply {
            ivMineAvatar.setOnClickListener {
                showPicturePickerDialog(
                    isCrop = true,
                    nativeResultCallBack = object : PictureResultCallBack {
                        override fun onResult(pictureBeanList: List<PictureBean>) {
                            // Replaces any earlier selection, but only the first picture is
                            // displayed or uploaded.
                            list = pictureBeanList.toMutableList()
                            list.first().url?.also { uri ->
                                ivMineAvatar.setImageBitmap(ImageUtils.getBitmap(uri))
                            }
                            checkInfo()
                        }
                    })
            }

            etNickName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkInfo()
                }

            })

            submit.setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    // The avatar upload runs in its own coroutine, so it proceeds alongside the
                    // nickname update rather than before it.
                    uploadHead(list)
                    model.updateUserInfo(
                        UpdateUserInfoDto(
                            nick = etNickName.text.toString().trim()
                        )
                    )
                }

            })
        }

    }

    fun checkInfo() {
        // Requires a nickname that is non-empty after trimming and at least one picked picture.
        // For example, "  " with a picture keeps submit disabled.
        binding.submit.isEnabled =
            binding.etNickName.text.toString().trim().isNotEmpty() && list.isNotEmpty()
    }

    /**
     * Starts empty, so submit stays disabled until a picture is chosen.
     */
    var list: List<PictureBean> = mutableListOf()

    fun uploadHead(list: List<PictureBean>) {
        // Does nothing when no picture was picked or the first picture has no url.
        list.firstOrNull()?.url?.also { uri ->
            lifecycleScope.launch(Dispatchers.IO) {
                getUserAccountService().updateHeadSync(uri)
            }
        }
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {
    }

    override fun autoPaddingBottomWhenKeyboardPop(): Boolean {
        return true
    }

    override fun autoScrollToWhenKeyboardPopShowView() = binding.submit


    override fun registerLiveData() {
        // Re-evaluates submit whenever a head update result arrives, ignoring the value itself.
        model.updateHeadData.observe(this) {
            checkInfo()
        }
        model.updateUserInfoData.observe(this) {
            // A false result keeps the user on this screen so they can try again.
            if (it) {
                showNext()
            }
        }
        model.status.observe(this){
            // Status 1 shows the loading dialog, anything else hides it.
            when(it){
                1 ->{
                    showLoading()
                }
                else->{
                    hideLoading()
                }
            }

        }
    }

    /**
     * Each emit runs in a fresh MainScope on IO, so the caller never waits for collectors. With
     * MutableSharedFlow's default settings, an event emitted while nothing is collecting is not
     * kept for later collectors.
     */
    fun showNext() {
        val event = ToHomeEvent("HOME", true)
        MainScope().launch(Dispatchers.IO) {
            delay(0)
            @Suppress("UNCHECKED_CAST")
            val flow = FlowHelper.hashMap.getOrPut("HOME_TAB_SWITCH") {
                MutableSharedFlow<ToHomeEvent>()
            } as MutableSharedFlow<ToHomeEvent>
            flow.emit(event)
        }
        MainScope().launch(Dispatchers.IO) {
            delay(0)
            @Suppress("UNCHECKED_CAST")
            val flow = FlowHelper.hashMap.getOrPut("CHECK_PROTOCOL") {
                MutableSharedFlow<Boolean>()
            } as MutableSharedFlow<Boolean>
            flow.emit(true)
        }
    }
}
