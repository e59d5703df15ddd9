/*
 * Lets the user pick exactly three interest tags from a fixed list and submit them, then moves on
 * to the next screen. initView fills the adapter from tags, rebuilds list from the selected items
 * on every accepted click, and updates the title and submit button through setTagTitle. Submitting
 * hands list to the model. registerLiveData then watches the model's status to show or hide
 * loading, and its tagSetState to call showNext. The skip action in the title bar calls showNext
 * directly, so no tags are sent on that path.
 */
package com.bravobex.account.ui.activity

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.bravobex.account.R
import com.bravobex.account.bean.InterestTagBean
import com.bravobex.account.databinding.AcInterestTagsActivityBinding
import com.bravobex.account.model.InterestTagModel
import com.bravobex.account.ui.adapter.InterestTagsAdapter
import com.bravobex.base.event.ToHomeEvent
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.setMargins
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InterestTagsActivity : BaseActionBarActivity<AcInterestTagsActivityBinding>() {
    override fun initTitle(): String = ""

    override fun getLayoutResId(): Int = R.layout.ac_interest_tags_activity


    /**
     * Keys are the tag identifiers that end up in list and are sent to the model, while values are
     * the shown labels, each a prefix plus a localized string. LinkedHashMap keeps insertion
     * order, so the tags reach the adapter in the order they are put here.
     */
    val tags: LinkedHashMap<String, String> by lazy {
        LinkedHashMap<String, String>().apply {
            put("travel", "\uD83C\uDFDC\uFE0F " + getString(R.string.ac_travel))
            put("sport", "⚽️ " + getString(R.string.ac_sports))
            put("pet", "\uD83D\uDC08️ " + getString(R.string.ac_pets))
            put("game", "\uD83C\uDFAE️ " + getString(R.string.ac_games))
            put("family", "\uD83D\uDC68‍\uD83D\uDC69‍\uD83D\uDC67 " + getString(R.string.ac_family_child))
            put("shopping", "\uD83C\uDF81 " + getString(R.string.ac_shopping))
            put("book", "\uD83D\uDCD6 " + getString(R.string.ac_book_art))
            put("party", "\uD83C\uDF7B " + getString(R.string.ac_party))
            put("foodDrink", "\uD83C\uDF71 " + getString(R.string.ac_food_drink))
            put("sustainEnv", "\uD83C\uDF0E " + getString(R.string.ac_sustainability_environment))
            put("music", "\uD83C\uDFB9 " + getString(R.string.ac_music))
            put("photo", "\uD83D\uDCF8 " + getString(R.string.ac_photography))
            put("history", "️️\uD83C\uDF9E️ " + getString(R.string.ac_history))
            put("chill", "\uD83E\uDDD8 " + getString(R.string.ac_meditation))
            put("decoration", "\uD83D\uDE98 " + getString(R.string.ac_car_decoration))
            put("film", "\uD83C\uDFAC " + getString(R.string.ac_film_tv))
            put("andventureNature", "️\uD83C\uDFD5️ " + getString(R.string.ac_adventure_nature))
            put("other", "\uD83D\uDCAD " + getString(R.string.ac_other))
        }
    }
    val model: InterestTagModel by lazy {
        getModel(InterestTagModel::class.java)
    }
    /**
     * Keys of the currently selected tags, rebuilt from the adapter data after each accepted click
     * and read by the submit handler.
     */
    private val list: MutableList<String> = ArrayList()

    override fun initView() {
        // Starts the title at a count of zero, which also leaves submit disabled until three tags
        // are chosen.
        setTagTitle(0)
        rootBinding.defaultActionBar.apply {
            setTitleFloatAble(true)
            setStatusBarFloatAble(true)
            setTitleBackIconVisible(false)
            setRootBackgroundDrawable(ColorDrawable(com.bravobex.base.extension.getColorValue(R.color.transparent)))
            addTitleRightKeyText(getString(R.string.base_skip), getColorValue(R.color.color_text_base)) {
                showNext()
            }
            binding.apply {
                // Offsets the scroll view by the action bar height, since the title bar is set to
                // float over the content.
                scrollView.setMargins(top = actionBarHeight)
                tagFlow.also {
                    val flow = it
                    val adapter = InterestTagsAdapter()
                    val ds = ArrayList<InterestTagBean>()
                    for ((key, value) in tags) {
                        ds.add(InterestTagBean(value, key))
                    }
                    adapter.setNewData(ds)
                    adapter.setOnItemClickListener { _, _, position ->
                        //选中状态
                        val selected = adapter.datas.filter {
                            it.selected
                        }
                        val contains = selected.find {
                            it.tag == adapter.datas[position].tag
                        } != null
                        //已经选够3个，并且点击的不属于这3个
                        if (selected.size >= 3 && !contains) {
                            return@setOnItemClickListener
                        }
                        // list is rebuilt from scratch rather than edited, so its order follows
                        // the adapter order, not the order of clicks.
                        list.clear()
                        adapter.datas[position].selected = !adapter.datas[position].selected
                        adapter.datas.filter { it.selected }.forEach {
                            list.add(it.key)
                        }
                        setTagTitle(list.size)
                        // Full refresh so every item redraws its selected state, including the one
                        // just toggled.
                        adapter.notifyDataSetChanged()
                    }
                    flow.setAdapter(adapter)
                }
                submit.setOnClickListener(object : OnLazyClickListener {
                    override fun onLazyClick(v: View) {
                        // Second guard besides the disabled button, so fewer than three keys are
                        // never sent.
                        if (list.size < 3) return
                        model.setInterestTags(list)
                    }
                })
            }
        }
    }

    fun setTagTitle(i: Int) {
        binding.apply {
            txtTagsTitle.text =
                getString(R.string.ac_choose_your_interests_tip, i.toString())
            // Enabled only at exactly three; the click handler never lets the count go above
            // three.
            submit.isEnabled = i == 3
        }
    }

    override fun registerLiveData() {
        // Status 1 shows the loading indicator, and any other value hides it.
        model.status.observe(this) {
            when (it) {
                1 -> {
                    showLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }

        model.tagSetState.observe(this) {
            // Only true moves on, and a false value leaves the user on this screen.
            if (it) {
                showNext()
            }
        }
    }

    private fun showNext() {
        val feature = getFeatureConfig()
        // An empty target marks the case where the profile step is off, and the branch below tests
        // for that.
        val target = if (feature.completeUserInfoEnable == "1") {
            "/account/AddProfileActivity"
        } else ""
        if (target.isNotEmpty()) {
            // The activity is finished before navigating, so this screen does not stay behind the
            // profile screen.
            finish()
            ARouterUtils.toNavigation(target)
        } else {
            // Post the events to the shared flows kept by FlowHelper, creating a flow when the key has none yet
            val event = ToHomeEvent("HOME", true)
            MainScope().launch(Dispatchers.IO) {
                delay(0L)
                @Suppress("UNCHECKED_CAST")
                val flow = FlowHelper.hashMap.getOrPut("HOME_TAB_SWITCH") {
                    MutableSharedFlow<ToHomeEvent>()
                } as MutableSharedFlow<ToHomeEvent>
                // A MutableSharedFlow made with default arguments has no replay or buffer, so if
                // nothing is collecting this key yet, the event is dropped; otherwise emit waits
                // until the collectors take it.
                flow.emit(event)
            }
            // Launched as a separate coroutine on the same pattern, so the order in which the two
            // events arrive is not fixed.
            MainScope().launch(Dispatchers.IO) {
                delay(0L)
                @Suppress("UNCHECKED_CAST")
                val flow = FlowHelper.hashMap.getOrPut("CHECK_PROTOCOL") {
                    MutableSharedFlow<Boolean>()
                } as MutableSharedFlow<Boolean>
                flow.emit(true)
            }
        }
    }
}
