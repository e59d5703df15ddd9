package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.vehicle.R
import java.lang.ref.WeakReference
import kotlin.math.sin

/**
 * Draws a ring with one or two sine-wave fills clipped to it; setPercent sets the fill level, and
 * while waveMove is true MyHandler calls initWaveMove every 50 ms to shift the wave.
 */
class WaveView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

      private var mChargeProgressColor = getColorValue(R.color.color_success_base) // 水波的颜色
      private var mChargeProgressColor2 = getColorValue(R.color.color_green_4) // 水波的颜色

    private val mWavePaint by lazy { Paint().apply {
        isAntiAlias = true
        color = mChargeProgressColor
        style = Paint.Style.FILL_AND_STROKE
    } } // 水波画笔

    private val mWavePaint2 by lazy { Paint().apply {
            isAntiAlias = true
            color = mChargeProgressColor2
            style = Paint.Style.FILL_AND_STROKE
    } } // 水波画笔

    /**
     * onMeasure sets this to width/1600, so for an 800 px view the phase drops by 0.5 each tick
     * and wraps to 0 after 1600 ticks.
     */
    private var mSpeed = 0f  // 波纹的运动速度
    /**
     * A fraction, not a percent: setPercent turns 50 into 0.5 and maps 0 and 100 to -0.05 and
     * 1.05.
     */
    private var mCurrentPercent = 0f // 当前可用电量的百分比
    private var mWaveLength = 0f // 波纹的宽度

    private var mViewWidth = 0 // 界面宽度
    private var mViewHeight = 0 // 界面高度

    private var mWaveXTrans = 0f//  x轴的位移
    /**
     * Water level in pixels from the top; with height 200 and fraction 0.5 it is 100, and smaller
     * values mean a fuller gauge.
     */
    private var mWaveYTrans = 0f // y轴的位移
    private val mWavePath by lazy { Path() }
    private val mWavePath2 by lazy { Path() }
    private val mCircleTranPath by lazy { Path() }
    /**
     * When false, onDraw uses zero amplitude and skips the second wave, and initWaveMove schedules
     * no further ticks.
     */
    private var waveMove=false

    // 圆球的画图方法
    private val mCircleTranPaint by lazy { Paint().apply {
        isAntiAlias = true
        color = Color.TRANSPARENT
        style = Paint.Style.FILL_AND_STROKE
    } } // 背景画笔

    private val mCirclePaint by lazy { Paint().apply {
        isAntiAlias = true
        color = getColorValue(R.color.color_green_3)
        style = Paint.Style.FILL
    } }

    private val mCirclePath by lazy { Path() }

    /**
     * 需要移动的时候，进行波浪刷新
     */
    private val mHandler by lazy { MyHandler(this) }

    /**
     * Clearing pending messages first keeps a single 50 ms chain alive even when setPercent posts
     * again while the loop runs.
     */
    fun initWaveMove() {
        invalidate() // 触发视图更新页面动画
        mHandler.removeCallbacksAndMessages(null) // 避免重复触发
        if(waveMove) {
            mWaveXTrans -= mSpeed // 让波纹在X轴进行位移

            if (mWaveXTrans <= -mWaveLength) {
                mWaveXTrans = 0f
            } // 当波纹消失时重新显示
            // Reassigns the level from mCurrentPercent; with width 800 and height 200 the
            // threshold is -5, which a level only reaches when the fraction is at least 1.025, as
            // at 100 percent.
            if (mWaveYTrans <= -mSpeed * 10) {
                mWaveYTrans = (mViewHeight * (1 - mCurrentPercent))
            } // 当波纹消失时重新显示
            mHandler.sendEmptyMessageDelayed(0, 50) // 50毫秒后再次刷新
        }


    }

    /**
     * 对视图进行测量相关的相关内容
     *
     * @param widthMeasureSpec  视图宽度详细情况
     * @param heightMeasureSpec 视图高度详细情况
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The level is recomputed here because setPercent may run before the view has a height,
        // which gives a level of 0.
        mViewHeight = measuredHeight
        mViewWidth = measuredWidth
        mWaveLength = measuredWidth.toFloat()
        mWaveYTrans = mViewHeight * (1 - mCurrentPercent)
        // 根据宽度计算波纹的运动速度
        mSpeed = measuredWidth / 1600f

        // 重置圆球路径
        mCirclePath.reset()
        mCircleTranPath.reset()
        val radius = if (mViewHeight < measuredWidth) {
            mViewHeight / 2
        } else measuredWidth / 2

        mCirclePath.addCircle(
            (measuredWidth / 2.toFloat()),
            (mViewHeight / 2.toFloat()),
            radius.toFloat(),
            Path.Direction.CCW
        )

        // The inner circle is 8 dp smaller; onDraw cuts it away to leave an 8 dp ring.
        mCircleTranPath.addCircle(
            (measuredWidth / 2.toFloat()),
            (mViewHeight / 2.toFloat()),
            (radius - getDp(8)).toFloat(),
            Path.Direction.CCW
        )
    }

    /**
     * 绘制波纹的主体
     *
     * @param canvas 画布
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 先绘制背景
        canvas.drawPath(mCirclePath, mCircleTranPaint!!)
        canvas.save()
        // clipOutPath needs API 26, hence the annotation; intersected with the outer clip below,
        // the waves show only inside the ring.
        canvas.clipOutPath(mCircleTranPath!!) // 裁剪掉内圈，只保留圆环
        canvas.drawPath(mCirclePath, mCirclePaint!!)
        canvas.clipPath(mCirclePath)
        // 波纹振幅为高度的1/60，静止时为0
        val a=if(waveMove) mViewHeight / 60f else 0f
        setPath(mWavePath, mViewWidth, mViewHeight, a,
            mWaveLength, mWaveXTrans, if(waveMove) mWaveYTrans else (mViewHeight * (1 - mCurrentPercent)).toFloat())

        if(waveMove) {
            // The second wave is shifted 15 in phase and drawn 15 px higher, and it is painted
            // before the main wave, which covers it where they overlap.
            setPath(mWavePath2, mViewWidth, mViewHeight, mViewHeight / 60f,
                mWaveLength, (mWaveXTrans + 15), (mWaveYTrans - 15).toFloat())
            // Colours are reassigned on every draw, so a setWaveColor change shows on the next
            // frame.
            mWavePaint2.color = mChargeProgressColor2
            canvas.drawPath(mWavePath2, mWavePaint2)
        }

        mWavePaint.color = mChargeProgressColor
        canvas.drawPath(mWavePath, mWavePaint)
        canvas.restore()
    }

    /**
     * 根据屏幕大小,画一个波浪形的区域
     *
     * @param path        路径
     * @param width       宽度
     * @param height      高度
     * @param waveHeight  波纹振幅
     * @param waterMoveX  波长
     * @param waterMoveY  x轴的位移
     * @param y           水位高度
     */
    fun setPath(
        path: Path,
        width: Int,
        height: Int,
        waveHeight: Float,
        waterMoveX: Float,
        waterMoveY: Float,
        y: Float
    ) {
        path.reset()
        var startY = 0
        var endX: Int
        var endY: Int
        val originY = waveHeight
        // Steps x one pixel at a time from 0 to width-1; startY holds the x coordinate.
        while (startY < width) {
            // 计算结束的坐标x和y
            endX = startY
            // y = amplitude·sin(2π·x/waterMoveX + waterMoveY) + level; at phase 0 and a quarter
            // wave length, sin is 1 and the point lies one amplitude below the level.
            endY = (originY * sin(startY / waterMoveX * Math.PI * 2 + waterMoveY) + y).toInt()
            // 画曲线
            if (startY == 0) {
                path.moveTo(endX.toFloat(), endY.toFloat())
            }
            // Control and end points share the sampled y, so each step is a one-pixel flat
            // segment.
            path.quadTo(startY.toFloat(), endY.toFloat(), (startY + 1.toFloat()), endY.toFloat())
            // 累加
            startY++
        }

        // 再绘制矩形,形成波浪矩形
        path.lineTo(width.toFloat(), height.toFloat())
        // Dropping to the bottom corners and closing fills everything from the wave down to the
        // bottom of the view.
        path.lineTo(0f, height.toFloat())
        path.close()
    }

    /**
     * 设置当前进度百分比
     *
     * @param percent 百分比
     */
    fun setPercent(percent: Float,waveMove:Boolean=false) {
        // 这里值有调整，5% 的误差要算进去，因此调整到1.05
        if (percent == 0f) {
            // 5% of the height is more than the 1/60 amplitude, so no water shows at 0 percent.
            mCurrentPercent = -0.05f
        } else if (percent == 100f) {
            // Likewise 1.05 lifts the level above the top so crests leave no gap at 100 percent.
            mCurrentPercent = 1.05f
        } else {
            mCurrentPercent = percent * 0.01f
        }
        mWaveYTrans = mViewHeight * (1 - mCurrentPercent)
        this.waveMove=waveMove
            // Going through the handler runs the redraw and any tick loop on the main thread.
            mHandler.sendEmptyMessage(0) // 设置百分比后，进行重新绘制
    }


    /**
     * 改变运动颜色
     *
     * @param color
     */
    fun setWaveColor(color: Int) {
        mChargeProgressColor = (color)
        // Only the main wave colour changes; while animating, the next tick redraws anyway.
        if(!waveMove) {
            invalidate()
        }
    }

    /**
     * 移除刷新消息
     */
    fun removeHandler() {
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Holds the view weakly so queued delayed messages do not keep it in memory; messages arriving
     * after it is collected are dropped.
     */
    internal class MyHandler(view: WaveView?) : Handler(Looper.getMainLooper()) {
        var mReference: WeakReference<WaveView> = WeakReference<WaveView>(view)
        override fun handleMessage(msg: Message) {
            if (mReference.get() == null) {
                return
            }
            val view = mReference.get()
            view!!.initWaveMove()
        }

    }

}
