/*
 * Lets the user pick an address near the phone's location. Nearby addresses load as soon as the
 * screen opens, and the keyboard's search action runs a text search. Tapping a row returns that
 * Address to the caller. The view model does the lookups and publishes lists through listLiveData.
 * Each list replaces the adapter contents and hides the loading indicator shown when the search
 * began.
 */
package com.bravobex.recommend.ui.activity.position

import android.content.Intent
import android.location.Address
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter

import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.adapter.PoiAddressBinder
import com.bravobex.recommend.databinding.ReActivityCurrentPositionBinding

class CurrentPositionActivity: BaseActionBarActivity<ReActivityCurrentPositionBinding>() {
    private val viewModel by lazy { ViewModelProvider(this).get(CurrentPositionViewModel::class.java) }

    /**
     * Shows Address items with PoiAddressBinder. A tap puts the chosen Address under
     * "location_address" with RESULT_OK and closes the screen.
     */
    private val rvAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(Address::class.java, PoiAddressBinder(this), null)
            setOnItemClickListener { baseQuickAdapter, view, position ->
                Intent().apply {
                    // The cast holds because the adapter is only filled with the Address lists
                    // from listLiveData.
                    putExtra("location_address", baseQuickAdapter.data[position] as Address)
                }.apply { setResult(RESULT_OK, this) }
                finish()
            }
        }
    }

    override fun initTitle(): String {
        return ResourceUtils.getString(R.string.re_address)
    }

    override fun getLayoutResId() = R.layout.re_activity_current_position

    override fun initView() {

        // Only the IME search action is handled and consumed; other actions return false and keep
        // their default behaviour.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null view or text becomes an empty query, which the view model treats as a
                // nearby-address lookup, not a text search.
                val text = v?.text?.toString() ?: ""
                viewModel.searchText(text)
                KeyboardUtils.hideSoftInput(v)
                showLoading(isTouchCancel = true)
            }
            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEARCH
        }

        binding.rvAddress.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    val drawable = context.getDrawable(R.drawable.re_divider_line_1dp_e0e0e0)
                    setDrawable(drawable!!)
                }
            )
            adapter = rvAdapter
        }
    }

    override fun registerLiveData() {
        // Every emitted list, including the empty list posted when no location is found, hides the
        // loader and replaces the rows.
        viewModel.listLiveData.observe(this) { list: List<Address> ->
            hideLoading()
            rvAdapter.setList(list)
        }

        //执行初始化操作
        showLoading(isTouchCancel = true)
        // An empty query loads the addresses around the current location once the observer is in
        // place.
        viewModel.searchText("")
    }
}
