/*
 * Shows a screen where the user picks exactly three interest tags from a fixed map, then submits
 * their keys to `UserAuthModel.updateUserTags` as one comma-separated string. The adapter's
 * selection flags are the source of truth, and every accepted tap rebuilds `list` from them. The
 * submit handler then reads `list`. When the model reports success, `true` is emitted on a shared
 * flow stored in `FlowHelper.hashMap`, a toast is queued and the screen finishes.
 */
package com.bravobex.account.ui.activity

import android.graphics.drawable.ColorDrawable
import com.bravobex.account.R
import com.bravobex.account.bean.InterestTagBean
import com.bravobex.account.bean.UpdateUserTagsDto
import com.bravobex.account.databinding.AcInterestTagsActivityOldBinding
import com.bravobex.account.model.UserAuthModel
import com.bravobex.account.ui.adapter.InterestTagsAdapter
import com.bravobex.base.extension.delayToast
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.setMargins
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class InterestTagsActivityByOld : BaseActionBarActivity<AcInterestTagsActivityOldBinding>() {

    override fun initTitle(): String {
        return ""
    }

    override fun getLayoutResId(): Int {
        return R.layout.ac_interest_tags_activity_old
    }

    /**
     * `linkedMapOf` keeps insertion order, so tags display in the order of the `put` calls rather
     * than by key; for example, "8" appears before "7".
     */
    private val tags by lazy {
        linkedMapOf<String, String>().apply {
            put("1", "\uD83D\uDE97 " + getString(R.string.ac_automobile))
            put("2", "\uD83D\uDCB0 " + getString(R.string.ac_finance))
            put("3", "\uD83C\uDF10 " + getString(R.string.ac_internet))
            put("4", "\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66 " + getString(R.string.ac_mom_kids))
            put("5", "\uD83D\uDCF9 " + getString(R.string.ac_digital))
            put("8", "\uD83C\uDFE2 " + getString(R.string.ac_real_estate))
            put("7", "\u26BD " + getString(R.string.ac_sports))
            put("10", "\uD83D\uDCD0 " + getString(R.string.ac_education))
            put("6", "\uD83D\uDC83 " + getString(R.string.ac_beauty))
            put("9", "\uD83C\uDFA0 " + getString(R.string.ac_entertainment))
            put("11", "\uD83E\uDDF3 " + getString(R.string.ac_travels))
            put("0", "\uD83D\uDCAD " + getString(R.string.ac_other))
        }
    }

    private val model: UserAuthModel by lazy { getModel(UserAuthModel::class.java) }
    /**
     * Selected keys in adapter order, not tap order; it is refilled on every accepted tap.
     */
    val list = ArrayList<String>()
    override fun initView() {
        setTagTitle(count = 0)
        rootBinding.defaultActionBar.run {
            setTitleFloatAble(true)
            setStatusBarFloatAble(true)
            setRootBackgroundDrawable(ColorDrawable(R.color.transparent.getColorValue()))
        }
        // The action bar floats over the content, so the scroll view is pushed down by the bar's
        // height to stay visible.
        binding.scrollView.setMargins(top = rootBinding.defaultActionBar.actionBarHeight)
        binding.tagFlow.run {
            val adapter = InterestTagsAdapter().also { t ->
                val data = ArrayList<InterestTagBean>()
                tags.map {
                    data.add(InterestTagBean(it.value, it.key))
                }
                t.setNewData(data)
                t.setOnItemClickListener { adapter, view, position ->
                    // With three tags selected, only an already selected tag can be toggled
                    if (t.datas.filter{it.selected}.size >= 3 && t.datas.filter{it.selected}.find{it.tag == t.datas[position].tag} == null ) {
                        return@setOnItemClickListener
                    }
                    // Clearing first and then collecting all selected items keeps `list` an exact
                    // mirror of the adapter, including after a deselect.
                    list.clear()
                    t.datas[position].selected = !t.datas[position].selected
                    t.datas.filter{it.selected}.map{it.key}.toCollection(list)
                    setTagTitle(list.size)
                    t.notifyDataSetChanged()
                }
            }
            setAdapter(adapter)
        }

        binding.submit.setOnClickListener {
            // The button is enabled only at a count of exactly three, so this guard normally sees
            // exactly three keys.
            if (list.size < 3) return@setOnClickListener
            var param=""
            // Only the first two keys get a trailing comma; for example, keys "1", "8", "0" become
            // "1,8,0".
            list.forEachIndexed { index, string ->
               param += if (index < 2){
                   "$string,"
               }else{
                   string
               }
            }
            val data = UpdateUserTagsDto(param)
            model.updateUserTags(data)
        }
    }

    private fun setTagTitle(count: Int) {
        binding.txtTagsTitle.text = getString(R.string.ac_choose_your_interests_tip, count.toString())
        // Submit is enabled only at exactly three, so two or four both disable it.
        binding.submit.isEnabled = count == 3
    }

    override fun registerLiveData() {
        model.status.observe(this) {
            when (it) {
                // Status 1 shows the loading indicator, and any other value hides it.
                1 -> showLoading()
                else -> hideLoading()
            }
        }
        model.updateUserInfoData.observe(this) {
            if (it == true){
                // The emit runs on a separate coroutine, so `showNext` does not wait for it. A
                // `MutableSharedFlow` built with default arguments has no replay, so `true`
                // reaches only collectors active at that moment.
                MainScope().launch(Dispatchers.IO){
                    delay(0)
                    @Suppress("UNCHECKED_CAST")
                    val flow = FlowHelper.hashMap.getOrPut("EDIT_USER_INFO_SUCCESS") {
                        MutableSharedFlow<Boolean>()
                    } as MutableSharedFlow<Boolean>
                    flow.emit(true)
                }
                showNext()
            }
        }
    }

    private fun showNext() {
        // The toast is requested before `finish`, so it is queued while the activity closes.
        getString(R.string.re_save_success).delayToast()
        finish()
    }
}
