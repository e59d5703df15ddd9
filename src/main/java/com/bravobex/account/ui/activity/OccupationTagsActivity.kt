/*
 * Shows a two-column grid of occupation tags, lets the user hold at most one selection, and sends
 * the chosen key to the user-info update on submit. `occupationSelected` starts from the stored
 * user info, changes only in the item click listener, and decides whether the submit button is
 * enabled. `registerLiveData` ties the model's loading status to the loading indicator. On a
 * successful update it emits `true` on the shared flow stored under "EDIT_USER_INFO_SUCCESS", then
 * shows a toast and finishes.
 */
package com.bravobex.account.ui.activity

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.account.R
import com.bravobex.account.bean.OccupationTagBean
import com.bravobex.account.bean.UpdateUserTagsDto
import com.bravobex.account.databinding.AcOccupationTagsActivityBinding
import com.bravobex.account.model.UserAuthModel
import com.bravobex.account.ui.adapter.OccupationTagsBinder
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.delayToast
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.activity.BaseActionBarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OccupationTagsActivity : BaseActionBarActivity<AcOccupationTagsActivityBinding>() {

    private val model: UserAuthModel by lazy { getModel(UserAuthModel::class.java) }

    /**
     * Read once, when the activity object is constructed; a null or empty value keeps submit
     * disabled and makes the submit click do nothing.
     */
    var occupationSelected: String? = getUserAccountService().getUserInfo().occupation

    /**
     * Built lazily on first access in `initView`; every entry is an `OccupationTagBean` whose key
     * is the value sent on submit.
     */
    val tags: List<Any> by lazy {
        mutableListOf<Any>().run {
            this.addListItem(
                OccupationTagBean(
                    getString(R.string.ac_occupation_government),
                    "1",
                    "\uD83C\uDFE8"
                )
            )
            .addListItem(
                OccupationTagBean(
                    getString(R.string.ac_occupation_farmer),
                    "2",
                    "⛏"
                )
            )
            .addListItem(
                OccupationTagBean(
                    getString(R.string.ac_occupation_private_company),
                    "3",
                    "\uD83D\uDCBC"
                )
            )
            .addListItem(
                OccupationTagBean(
                    getString(R.string.ac_occupation_engineer),
                    "4",
                    "⚒\uFE0F"
                )
            )
            .addListItem(
                OccupationTagBean(
                    getString(R.string.ac_occupation_doctor),
                    "5",
                    "\uD83E\uDE7A"
                )
            )
            .addListItem(
                OccupationTagBean(
                    getString(R.string.ac_occupation_teacher),
                    "6",
                    "\uD83D\uDCD0"
                )
            )
            .addListItem(
                OccupationTagBean(
                    getString(R.string.ac_occupation_internet),
                    "7",
                    "\uD83D\uDCBB"
                )
            )
            .addListItem(
                OccupationTagBean(
                    getString(R.string.ac_other),
                    "0",
                    "\uD83D\uDCAD"
                )
            )
        }
    }

    override fun initTitle(): String {
        return ""
    }

    override fun getLayoutResId(): Int {
        return R.layout.ac_occupation_tags_activity
    }

    override fun initView() {
        // The action bar floats over the content with a transparent background, which is why the
        // title string is empty.
        rootBinding.defaultActionBar.apply {
            this.setTitleFloatAble(true)
            this.setStatusBarFloatAble(true)
            this.setRootBackgroundDrawable(ColorDrawable(getColorValue(R.color.transparent)))
        }
        with(binding.listView) {
            layoutManager = GridLayoutManager(this@OccupationTagsActivity, 2)
            BaseBinderAdapter().apply {
                this.addItemBinder(OccupationTagBean::class.java, OccupationTagsBinder())
                // Pre-marks the tag whose key equals the stored occupation before `setList`, so
                // the saved choice shows as selected; if no key matches, nothing is marked.
                tags.forEach {
                    if (it is OccupationTagBean) {
                        it.selected = it.key == getUserAccountService().getUserInfo().occupation
                    }
                }
                setList(tags)
                binding.submit.isEnabled = !occupationSelected.isNullOrEmpty()
                // Single-select toggle. Tapping the selected tag clears it, sets
                // `occupationSelected` to null and disables submit. Tapping another tag selects it
                // and clears all others. For example, if index 2 is selected and index 5 is
                // tapped, row 2 is notified and cleared, and tag 5 becomes selected with its key
                // stored.
                this.setOnItemClickListener { _, _, position ->
                    data.forEach {
                        if (it is OccupationTagBean) {
                            if (data.indexOf(it) == position) {
                                it.selected = !it.selected
                                occupationSelected = if (it.selected) it.key else null
                                binding.submit.isEnabled = it.selected
                            } else {
                                if (it.selected) {
                                    // The old row is notified before its flag is cleared; the
                                    // redraw runs later and sees the cleared flag.
                                    notifyItemChanged(data.indexOf(it))
                                }
                                it.selected = false
                            }
                        }
                    }
                    // The tapped row is always redrawn, whether it was selected or deselected.
                    notifyItemChanged(position)
                }
                adapter = this
            }
        }
        binding.submit.setOnClickListener(object : OnLazyClickListener {
            override fun onLazyClick(v: View) {
                if (!occupationSelected.isNullOrEmpty()) {
                    model.updateUserTags(
                        UpdateUserTagsDto(
                            occupation = occupationSelected
                        )
                    )
                }
            }
        })
    }

    override fun registerLiveData() {
        model.status.observe(this) {
            // Only status 1 shows the loading indicator; null or any other value hides it.
            if (it == null || it != 1) {
                hideLoading()
            } else {
                showLoading()
            }
        }
        this.model.updateUserInfoData.observe(this) {
            if (it) {
                // Emit the update event on the shared flow registered under this key
                MainScope().launch(Dispatchers.IO) {
                    delay(0L)
                    // `getOrPut` creates the flow if no collector has registered it yet. With a
                    // default `MutableSharedFlow` and no subscriber, `emit` returns at once and
                    // the value is not kept.
                    val flow = FlowHelper.hashMap.getOrPut("EDIT_USER_INFO_SUCCESS") {
                        MutableSharedFlow<Boolean>()
                    } as MutableSharedFlow<Boolean>
                    flow.emit(true)
                }
                // Runs right after the launch, without waiting for the emit to finish.
                showNext()
            }
        }
    }

    private fun showNext() {
        getString(R.string.re_save_success).delayToast()
        finish()
    }

}
