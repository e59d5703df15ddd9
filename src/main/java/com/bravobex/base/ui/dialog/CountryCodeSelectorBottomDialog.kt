/*
 * Shows a bottom popup that lists country phone codes sorted by their text, with the current code
 * preselected, and reports the confirmed choice through OnSelectCallback. Callers set the selected
 * code and the callback before xShow, because onCreate reads selectedCountryCode to work out the
 * starting row. Tapping a row only moves selectedIndex and the highlight. Only the OK button hands
 * the bean at that index to the callback, then dismisses. Every show and dismiss goes through one
 * lazily built popup that wraps this view.
 */
package com.bravobex.base.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.R
import com.bravobex.base.adapter.CountryCodeSelectorAdapter
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.configure.bean.CountryCodeBean
import com.bravobex.base.extension.getDp
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 * create bottomDialog with this。
 */
class CountryCodeSelectorBottomDialog(context: Context) : BottomPopupView(context) {

    /**
     * Set through setSelectedCallback; while it is null, OK still dismisses but reports nothing.
     */
    private var selectCallback: OnSelectCallback? = null

    /**
     * Index into adapter.data of the highlighted row. onCreate sets it from selectedCountryCode
     * and taps change it afterwards; it is -1 when no list entry matches the code.
     */
    private var selectedIndex = 0

    /**
     * Built on the first xShow or xDismiss and reused after that, so they all act on the same
     * popup. Back press dismisses it; outside taps and dragging do not.
     */
    private val popupView: BasePopupView by lazy {
        XPopupUtils.builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .navigationBarColor(Color.WHITE)
            .enableDrag(false)
            .asCustom(this)
    }

    /**
     * Defaults to the local channel's phone code until setSelectedCountryCode replaces it, which
     * has to happen before onCreate runs.
     */
    private var selectedCountryCode: String = ChannelInfo.localChannelInfo().countryCodePhone

    val adapter by lazy { CountryCodeSelectorAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog_country_code_select
    }

    // 屏幕高度减去84dp
    override fun getMaxHeight(): Int {
        // For example, on a 2000px-tall screen where 84dp is 252px, the sheet is capped at 1748px.
        return ScreenUtils.getScreenHeight() - 84.getDp()
    }

    public override fun onCreate() {
        super.onCreate()
        // When the list is null, the adapter stays empty and selectedIndex stays 0, so OK finds no
        // item and only dismisses.
        CountryCodeBean.countryCodeList?.let { list ->

            if (list.size > 1) {
                // 按text从小到大排序，可以采用简化的lambda表达式
                list.sortBy { it.text }
            }

            // The sort runs before setList, so the index searched next refers to the same order
            // the adapter shows.
            adapter.setList(list)

            // 未找到时为-1
            selectedIndex = list.indexOfFirst { it.code == selectedCountryCode }
        }

        // A tap records the row without reporting it; the choice is delivered only when OK is
        // pressed.
        adapter.setOnItemChildClickListener { _, _, position ->
            selectedIndex = position
            adapter.selectedIndex = position
            adapter.notifyDataSetChanged()
        }


        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@CountryCodeSelectorBottomDialog.adapter
            layoutManager = LinearLayoutManager(this@CountryCodeSelectorBottomDialog.context)
        }

        findViewById<View>(R.id.bt_cancel).setOnClickListener { xDismiss() }
        findViewById<View>(R.id.bt_ok).setOnClickListener {
            // getOrNull returns null for -1 or for an index past the end of the list, so in those
            // cases OK reports nothing.
            val selected = adapter.data.getOrNull(selectedIndex)
            if (selected != null) {
                selectCallback?.selectCallback(selected)
            }
            xDismiss()
        }

        // Runs after the list is set, so the preselected row is highlighted on first display.
        adapter.selectedIndex = selectedIndex
        adapter.notifyDataSetChanged()
    }

    fun setSelectedCountryCode(selectedCountryCode: String): CountryCodeSelectorBottomDialog =
        apply { this.selectedCountryCode = selectedCountryCode }

    fun setSelectedCallback(chooseCallback: OnSelectCallback): CountryCodeSelectorBottomDialog =
        apply { this.selectCallback = chooseCallback }

    /**
     * On back, the first press hides the soft keyboard if it is showing, and otherwise dismisses.
     * With no top activity it only tries to hide the keyboard.
     */
    override fun dismissOrHideSoftInput() {
        val topActivity: Activity? = ActivityUtils.getTopActivity()
        if (topActivity != null && !KeyboardUtils.isSoftInputVisible(topActivity)) {
            dismiss()
        } else {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    fun xShow() {
        popupView.show()
    }

    fun xDismiss() {
        popupView.dismiss()
    }

    fun xDismissWith(runnable: Runnable) {
        popupView.dismissWith(runnable)
    }

    fun interface OnSelectCallback {
        fun selectCallback(countryCodeBean: CountryCodeBean)
    }

    companion object {
        fun init(context: Context) = CountryCodeSelectorBottomDialog(context)

        /**
         * make and show dialog
         *
         * @param countryCode selected red in countryCodeList
         */
        fun showCountryCodeSelectorDialog(countryCode: String, callback: OnSelectCallback) {
            // With no top activity nothing is shown and the callback never fires.
            val topActivity = ActivityUtils.getTopActivity() ?: return
            init(topActivity)
                .setSelectedCountryCode(countryCode)
                .setSelectedCallback(callback)
                .xShow()
        }
    }
}
