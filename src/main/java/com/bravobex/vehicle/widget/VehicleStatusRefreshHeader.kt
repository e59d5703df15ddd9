/*
 * Acts as a pull-to-refresh header for the SmartRefreshLayout library and shows the time of the
 * last vehicle-status update. The library drives it through onStateChanged, onReleased,
 * onStartAnimator and onFinish. These switch between an arrow icon with the timestamp text and a
 * progress spinner with a loading label. timeStr is the shared state: setVehicleStatusTime
 * rewrites it, and every non-loading state displays it. Because it is returned from getView, the
 * header is this layout itself, and it moves with the content.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewVehicleStatusRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

/**
 *   @desc : 车辆状态刷新头
 */
class VehicleStatusRefreshHeader : ConstraintLayout, RefreshHeader {
    /**
     * The first access inflates the header layout into this view.
     */
    val binding by lazy { VeViewVehicleStatusRefreshHeaderBinding.inflate(LayoutInflater.from(context),this, true ) }

    /*** 保存当前显示内容*/
    var timeStr :String

    init {
        // Starts with a "--" placeholder time until setVehicleStatusTime supplies a real one.
        timeStr =  getContext().getString(R.string.ve_car_status_data_updated, "--")
    }

    /**
     * All constructors defer to ConstraintLayout, and the init block above runs for each of them.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        runCatching {
            binding.root
            // The 20dp top padding is only applied when binding inflation succeeds; the fallback
            // inflation below leaves the padding unchanged.
            setPadding(0, SmartUtil.dp2px(20f), 0, 0)
        }.onFailure {
             LayoutInflater.from(context).inflate(R.layout.ve_view_vehicle_status_refresh_header, this, true)
        }
    }

    /** 下拉组件状态改变监听事件，该方法会在状态改变时被回调
     * @param refreshLayout 刷新组件上下文
     * @param oldState 之前状态
     * @param newState 刷新状态
     */
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
          // Idle, pulling, refreshing and released states all show the arrow and the stored time.
          // The spinner for an active refresh is shown by onStartAnimator instead. States not
          // listed keep whatever the views already show.
          when (newState) {
              RefreshState.None -> {
                  binding.tvContent.text = timeStr
                  binding.iv.visibility = VISIBLE
                  binding.loadingProgress.visibility = GONE
                  binding.iv.setImageResource(R.drawable.ve_status_refresh_hearder_down)
              }
              RefreshState.PullDownToRefresh -> {
                  binding.tvContent.text = timeStr
                  binding.iv.visibility = VISIBLE
                  binding.loadingProgress.visibility = GONE
                  binding.iv.setImageResource(R.drawable.ve_status_refresh_hearder_down)
              }
              RefreshState.Refreshing,
              RefreshState.RefreshReleased -> {
                  binding.tvContent.text = timeStr
                  binding.iv.visibility = VISIBLE
                  binding.loadingProgress.visibility = GONE
                  binding.iv.setImageResource(R.drawable.ve_status_refresh_hearder_down)
              }
              // Loading is the load-more state; it swaps the arrow for the spinner and the generic
              // loading label.
              RefreshState.Loading,-> {
                  binding.iv.visibility = INVISIBLE
                  binding.loadingProgress.visibility = VISIBLE
                  binding.tvContent.text = context.getString(R.string.base_loading)
              }
              else -> {
              }
          }
    }

    /**
     * 获取真实视图[View]（必须实现），可以是本身（[return this]），也可以是 内部嵌套的视图
     */
    override fun getView(): View {
        // The header is this view itself, so the library measures and moves this layout directly.
        return this
    }
    /**
     * 获取变换方式（必须实现），Translate平移，跟随内容移动 Scale拉伸，拉伸形变 FixedBehind固定，固定在后面（不能实现FixedFront）
     * return [SpinnerStyle.Translate]
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide with the content instead of stretching or staying fixed
        // behind it.
        return SpinnerStyle.Translate
    }
    /**
     * 释放时开始加载动画
     */
    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
        // Delegating here makes the spinner appear as soon as the finger is released, before the
        // refresh callback completes.
        onStartAnimator(refreshLayout,headerHeight,maxDragHeight)
    }
    /**
     * 开始动画[height] 高度，[extendHeight] 扩展高度
     */
    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        // INVISIBLE keeps the arrow's space so the text does not jump sideways.
        binding.iv.visibility = INVISIBLE
        binding.loadingProgress.visibility = VISIBLE
        binding.tvContent.text = context.getString(R.string.base_loading)
    }
    /**
     * 结束刷新动画以及得到最后结束之前的延迟
     *
     * @param refreshLayout 刷新RefreshLayout界面:[success]数据是否成功刷新或者加载
     * @return 延迟1000毫秒之后再弹回
     */
    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The result is shown the same way whether success is true or false: the time text comes
        // back with the success icon.
        binding.tvContent.text = timeStr
        binding.iv.visibility = VISIBLE
        binding.loadingProgress.visibility = GONE
        binding.iv.setImageResource(R.drawable.ve_vehicle_refresh_success)
        // The library waits this many milliseconds, so the success icon stays visible for one
        // second before the header retracts.
        return 1000
    }
    /**是否支持水平滑动 return [false]*/
    override fun isSupportHorizontalDrag(): Boolean {
        // Only vertical pulls drive this header.
        return false
    }
    /** 设置车况刷新的时间*/
    fun  setVehicleStatusTime(statsTime:Long?){
         // A null time shows "- -". Otherwise the pattern is day-month first in RTL and time first
         // in LTR.
         val timeStrTmp = if (statsTime != null) {
             TimeUtils.millis2String(statsTime, if (isRtl()) TimePattern.DD_MM_HH_MM_SS else TimePattern.HH_MM_SS_DD_MM )
        } else {
              "- -"
        }
        timeStr = getContext().getString(R.string.ve_car_status_data_updated, timeStrTmp)
        // While the spinner is visible the loading label is kept, and the new time appears at the
        // next state change or onFinish.
        if (binding.loadingProgress.visibility != VISIBLE) binding.tvContent.text = timeStr
    }

    /**
     * 刷新组件初始化
     * [kernel]刷新组件核心功能集合
     * [height]Header最终高度
     * [maxDragHeight]最大拉动高度
     */
    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    /**
     * 设置主题颜色，这里会传递整型数组
     *
     * @param colors 颜色数组（由Layout中设置）
     */
    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {}

    /**
     * 拖动或回弹时的移动回调
     * @param isDragging 手指是否拖动
     * @param percent 下拉百分比
     * @param offset 下拉的偏移量
     * @param height Header标准高度
     * @param maxDragHeight 最大下拉高度
     */
    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }
    /**
     * 横向拖动
     * @param percentX 屏幕百分比
     * @param offsetX 已经偏移的横向像素
     * @param offsetMax 横向可以偏移的最大像素数
     */
    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    /**
     * 自动打开：此头部不支持，由刷新布局按默认方式处理
     */
    @SuppressLint("RestrictedApi")
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
