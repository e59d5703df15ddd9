/*
 * Lets the user pick several vehicles from those eligible for real-name authentication and passes
 * their VINs on to the verification page. initView loads the eligible list into a binder adapter.
 * Row taps and the select-all icon flip each entry's select flag, then redraw the list. After each
 * change, checkSelectNum recomputes the highlighted count and the select-all state, and
 * updateVerifiButton enables verify only while something is selected. Tapping verify joins the
 * chosen VINs, navigates, and closes the screen.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getDp
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.HTextUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityBatchRealNameBinding
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.ui.adapter.BatchRealNameListBinder
import com.bravobex.vehicle.ui.adapter.RealNameCarInfoEntity

class BatchRealNameActivity : BaseActionBarActivity<VeActivityBatchRealNameBinding>() {

    val batchRealNameListAdapter by lazy {
        val baseBinderAdapter = BaseBinderAdapter()
        baseBinderAdapter.addItemBinder(RealNameCarInfoEntity::class.java, BatchRealNameListBinder())
        baseBinderAdapter
    }

    /**
     * Holds the selection state: the count, select-all, button state and VIN join all read the
     * select flags here.
     */
    var batchList: List<RealNameCarInfoEntity> = mutableListOf()

    override fun initTitle(): String {
        return ResourceUtils.getString(R.string.ve_authentication_verify_in_batches)
    }

    override fun registerLiveData() {

    }

    override fun getLayoutResId(): Int = R.layout.ve_activity_batch_real_name

    override fun initView() {
        binding.setListener(this)
        rootBinding.defaultActionBar.apply {
            setRootBackgroundDrawable(ColorDrawable(ResourceUtils.getColor(R.color.color_bg_base)))
            setTitleBack(getString(R.string.base_cancel)) {
                // 取消
                finish()
            }
            post {
                rootBinding.defaultActionBar.autoLayoutTitleTextView()
            }
        }

        // Starts the counter at zero with the zero highlighted, before any vehicle is chosen.
        binding.tvSelectNum.text = HTextUtil.highlight(getString(R.string.ve_authentication_selected_vehicle, "0"),
            "0", R.color.color_text_base, 0, 0)

        batchList = VeHelper.getRealNameAbleCar().filterNotNull()

        binding.rv.run {
            adapter = this@BatchRealNameActivity.batchRealNameListAdapter.also {
                it.addHeaderView(AppCompatTextView(this.context).apply {
                    text = getString(R.string.ve_authentication_select_vehicle_text)
                    setTextAppearance(R.style.caption_01_s)
                    setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                    setPadding(getDp(16), getDp(16), getDp(16), getDp(16))
                    typeface = Typeface.DEFAULT
                })
                it.setList(batchList)
                it.setOnItemClickListener { _, _, position ->
                    batchList[position].select = !batchList[position].select
                    batchRealNameListAdapter.notifyDataSetChanged()
                    checkSelectNum()
                    updateVerifiButton()
                }
            }
            this.layoutManager = LinearLayoutManager(this.context)
        }
        binding.ivSelectedAll.setOnClickListener {
            // Select-all applies its new state to every entry, so it selects or clears all of them
            // regardless of the current mix.
            binding.ivSelectedAll.isSelected = !binding.ivSelectedAll.isSelected
            batchList.forEach {
                it.select = binding.ivSelectedAll.isSelected
            }
            batchRealNameListAdapter.notifyDataSetChanged()
            updateVerifiButton()
            checkSelectNum()
        }
    }

    fun updateVerifiButton() {
        // Enabled only while at least one entry is selected; an empty list leaves it disabled.
        binding.btnToVerify.isEnabled = batchList.any { it.select }
    }

    fun checkSelectNum() {
        val selectNum = batchList.filter { it.select }.size
        // For example, 3 of 3 selected marks select-all and 2 of 3 clears it; an empty list
        // compares 0 to 0 and marks it.
        binding.ivSelectedAll.isSelected = selectNum == batchList.size
        // The same number string is passed as the highlight target, so for example "2" is coloured
        // inside the formatted message.
        binding.tvSelectNum.text =
            HTextUtil.highlight(getString(R.string.ve_authentication_selected_vehicle, selectNum.toString()),
            selectNum.toString(), R.color.color_text_base, 0, 0)
    }

    override fun statusBindId(): Int {
        return R.id.rv
    }

    override fun onLazyClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_to_verify -> {
                val sb = StringBuilder()
                batchList.filter { it.select }.forEach {
                    // Each selected VIN gets a trailing comma, so A and B build "A,B,". The length
                    // check below skips navigation when nothing was appended, and the substring
                    // drops the last comma to send "A,B".
                    sb.append(it.carInfo.vin + ",")
                }
                if (sb.toString().length > 1) {
                    ARouterUtils.toNavigation("/vehicle/bean/realNameVerification",
                        ARouterUtils.params(this, "realNameVehicleVin", sb.substring(0, sb.length - 1)))
                }
                // Closes the screen whether or not navigation happened.
                finish()
            }
        }

    }
}
