/*
 * Renders a blurred copy of the part of a bound target view that lies under this view, clipped to
 * rounded corners and optionally faded out at the bottom. bindTarget attaches either a pre-draw
 * listener or a scroll listener to the target, and both paths call performBlurUpdate. That method
 * snapshots the target into a reused full-size bitmap on the main thread, crops the region under
 * this view, blurs it on a single-threaded background dispatcher and hands the result to onDraw.
 * Pre-draw and size-change updates are throttled to one per 80 ms and are skipped while the target
 * scrolls. unbind and onDetachedFromWindow remove the listeners and recycle the bitmaps.
 */
package com.luck.picture.lib.gwm.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.bravobex.base.utils.blankj.ImageUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view is also a main-thread coroutine scope: every launch below belongs to it, and all of
 * them are cancelled on detach.
 */
class UniversalBlurOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), CoroutineScope by MainScope() {

    private var targetView: View? = null
    /**
     * The latest blurred crop drawn by onDraw. It is recycled and replaced on each update, and
     * stays null until an update succeeds.
     */
    private var blurBitmap: Bitmap? = null
    private var blurRadius = 10f
    private var blurScale = 0.5f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var cornerRadius = 0f
    private val clipPath = Path()
    private val drawRect = RectF()

    private var fadeEdge = false
    private var fadeEdgeSize = 80f
    private var fadeEdgeColor = Color.TRANSPARENT

    private var scrollStopJob: Job? = null
    /**
     * While true, the pre-draw listener schedules nothing; the scroll handlers clear it once
     * scrolling has stopped.
     */
    internal var isScrolling = false

    /**
     * A full-size snapshot of the target and the canvas that draws into it, kept between updates
     * so that memory is allocated again only when the target's size changes.
     */
    private var reuseCanvas: Canvas? = null
    private var reuseFullBitmap: Bitmap? = null

    // 性能控制核心变量
    private val blurExecutor = Dispatchers.Default.limitedParallelism(1)
    /**
     * Shared by the pre-draw listener and onSizeChanged. For example, an update at t=1000 blocks
     * further ones until t exceeds 1080.
     */
    private var lastUpdateTime = 0L
    private val updateInterval = 80L

    /**
     * It always returns true, so the target's frame is never cancelled; the listener only
     * schedules work.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (!isScrolling) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastUpdateTime > updateInterval) {
                launch { performBlurUpdate() }
                lastUpdateTime = currentTime
            }
        }
        true
    }

    /**
     * The radius and scale are read only in performBlurUpdate, so invalidate just redraws the old
     * blur, and the new values appear after the next update.
     */
    fun setBlurRadius(@FloatRange(from = 0.1, to = 25.0) radius: Float) {
        this.blurRadius = radius
        invalidate()
    }

    fun setBlurScale(@FloatRange(from = 0.1, to = 1.0) scale: Float) {
        this.blurScale = scale
        invalidate()
    }

    /**
     * Any previous target is released first. Scrollable targets get scroll listeners instead of
     * the pre-draw hook, so they refresh only after scrolling stops.
     */
    fun bindTarget(view: View) {
        unbind()
        this.targetView = view
        if (isScrollableView(view)) {
            attachSmartScrollListener(view)
        } else {
            view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 尺寸变化时触发一次（受节流限制）
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastUpdateTime > updateInterval) {
            launch { performBlurUpdate() }
            lastUpdateTime = currentTime
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * The listeners are removed before targetView is cleared, because removal goes through the
     * target's own observer.
     */
    fun unbind() {
        targetView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        scrollListenerRemover?.invoke()
        scrollListenerRemover = null
        targetView = null
        blurBitmap?.recycle()
        blurBitmap = null
        reuseFullBitmap?.recycle()
        reuseFullBitmap = null
        reuseCanvas = null
    }

    fun setCornerRadius(radius: Float) {
        this.cornerRadius = radius
        invalidate()
    }

    fun enableFadeEdge(enable: Boolean, height: Float = 80f, @ColorInt color: Int = Color.TRANSPARENT) {
        fadeEdge = enable
        fadeEdgeSize = height
        fadeEdgeColor = color
        invalidate()
    }

    /**
     * Captures the exact listener that was added, so unbind can remove it whatever the target's
     * type.
     */
    private var scrollListenerRemover: (() -> Unit)? = null

    private fun isScrollableView(view: View): Boolean {
        return view is RecyclerView || view is NestedScrollView || view is ScrollView || view is HorizontalScrollView || view is AbsListView || view is WebView
    }

    private fun attachSmartScrollListener(view: View) {
        when (view) {
            is RecyclerView -> {
                // RecyclerView reports scroll states, so the idle state itself ends scrolling, and
                // the refresh waits 120 ms for layout to settle.
                val l = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
                        when (state) {
                            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                                isScrolling = true
                                scrollStopJob?.cancel()
                            }
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                isScrolling = false
                                scrollStopJob?.cancel()
                                scrollStopJob = launch { delay(120); performBlurUpdate() }
                            }
                        }
                    }
                }
                view.addOnScrollListener(l)
                scrollListenerRemover = { view.removeOnScrollListener(l) }
            }
            is ScrollView,
            is NestedScrollView,
            is HorizontalScrollView -> {
                // These types report only position changes, so each change restarts a 150 ms
                // timer, and the update runs once 150 ms pass with no further change.
                val l = ViewTreeObserver.OnScrollChangedListener {
                    isScrolling = true
                    scrollStopJob?.cancel()
                    scrollStopJob = launch { delay(150); isScrolling = false; performBlurUpdate() }
                }
                (view as FrameLayout).viewTreeObserver.addOnScrollChangedListener(l)
                scrollListenerRemover = { (view).viewTreeObserver.removeOnScrollChangedListener(l) }
            }
            is AbsListView -> {
                val l = object : AbsListView.OnScrollListener {
                    override fun onScrollStateChanged(v: AbsListView, s: Int) {}
                    override fun onScroll(v: AbsListView, f: Int, c: Int, t: Int) {
                        isScrolling = true
                        scrollStopJob?.cancel()
                        scrollStopJob = launch { delay(150); isScrolling = false; performBlurUpdate() }
                    }
                }
                // AbsListView holds a single scroll listener, so this replaces any existing one,
                // and unbinding sets it to null.
                view.setOnScrollListener(l)
                scrollListenerRemover = { view.setOnScrollListener(null) }
            }
            is WebView -> {
                // As with the scroll views, each change restarts the 150 ms timer, and the single
                // listener slot is cleared on unbind.
                view.setOnScrollChangeListener { _, _, _, _, _ ->
                    isScrolling = true
                    scrollStopJob?.cancel()
                    scrollStopJob = launch { delay(150); isScrolling = false; performBlurUpdate() }
                }
                scrollListenerRemover = { view.setOnScrollChangeListener(null) }
            }
        }
    }

    internal suspend fun performBlurUpdate() {
        // The checks run on every call because the call may come after a delay, by which time
        // either view may have detached or lost its size.
        val activeTarget = targetView ?: return
        // 确保整个过程都在认可的生命周期内
        if (!isAttachedToWindow || width <= 0 || height <= 0 || activeTarget.width <= 0 || activeTarget.height <= 0 || !activeTarget.isAttachedToWindow) return

        val targetLocation = intArrayOf(0, 0)
        val myLocation = intArrayOf(0, 0)
        this.getLocationOnScreen(myLocation)
        activeTarget.getLocationOnScreen(targetLocation)

        // This is the offset of this view inside the target, clamped at 0, with the size limited
        // to what stays inside the target. For example, with this view at screen y 900 and height
        // 400, and the target at y 200 with height 1000, the result is y=700 and h=min(400,
        // 300)=300.
        val x = (myLocation[0] - targetLocation[0]).coerceAtLeast(0)
        val y = (myLocation[1] - targetLocation[1]).coerceAtLeast(0)
        val w = Math.min(this.width, activeTarget.width - x)
        val h = Math.min(this.height, activeTarget.height - y)
        if (w <= 0 || h <= 0) return

        // The bitmap is sized to the whole target because target.draw renders from the target's
        // own origin.
        ensureReuseBitmap(activeTarget.width, activeTarget.height)

        // Drawing a view must happen on the main thread, and the reused canvas is cleared first so
        // that pixels from the previous frame do not remain. If this step fails, the update ends
        // and the old blur stays.
        val cropBitmap = withContext(Dispatchers.Main) {
            try {
                reuseCanvas?.let {
                    it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    activeTarget.draw(it)
                }
                Bitmap.createBitmap(reuseFullBitmap!!, x, y, w, h)
            } catch (e: Exception) {
                null
            }
        } ?: return

        // The single-threaded dispatcher makes overlapping updates blur one at a time.
        val result = withContext(blurExecutor) {
            try {
                ImageUtils.fastBlur(cropBitmap, blurScale, blurRadius)
            } catch (e: Throwable) {
                null
            }
        }

        // The crop is recycled only when blurring returned a different bitmap; if blurring failed,
        // result is null and the crop is left alone.
        if (result != null && result != cropBitmap) {
            cropBitmap.recycle()
        }

        // The swap runs on the main thread, where onDraw also runs. A failed blur leaves
        // blurBitmap null, so nothing is drawn until the next success.
        withContext(Dispatchers.Main) {
            blurBitmap?.recycle()
            blurBitmap = result?.copy(Bitmap.Config.ARGB_8888, false)
            invalidate()
        }
    }

    /**
     * A new bitmap is created only when there is none or its width or height differs from the
     * target's.
     */
    private fun ensureReuseBitmap(w: Int, h: Int) {
        if (reuseFullBitmap == null || reuseFullBitmap?.width != w || reuseFullBitmap?.height != h) {
            reuseFullBitmap?.recycle()
            reuseFullBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            reuseCanvas = Canvas(reuseFullBitmap!!)
        } else {
            reuseCanvas!!.setBitmap(reuseFullBitmap)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = blurBitmap ?: return
        // The blur is stretched over the full bounds, even when the crop was clipped smaller at
        // the target's edge.
        drawRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(drawRect, cornerRadius, cornerRadius, Path.Direction.CW)

        // The restore runs in finally, so the clip is undone even if drawing throws.
        val count = if (fadeEdge) canvas.saveLayer(drawRect, null) else canvas.save()
        try {
            canvas.clipPath(clipPath)
            canvas.drawBitmap(bitmap, null, drawRect, paint)
            if (fadeEdge) drawFadeEdge(canvas)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    private fun drawFadeEdge(canvas: Canvas) {
        // With DST_OUT, the gradient from transparent to fadeEdgeColor erases the blur in step
        // with the colour's alpha. With the default transparent colour nothing is erased, and with
        // an opaque colour the bottom row is fully cleared. The shader and xfermode are reset
        // afterwards so the shared paint draws the bitmap normally on the next frame.
        val shader = LinearGradient(0f, height - fadeEdgeSize, 0f, height.toFloat(), Color.TRANSPARENT, fadeEdgeColor, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        canvas.drawRect(0f, height - fadeEdgeSize, width.toFloat(), height.toFloat(), paint)
        paint.shader = null
        paint.xfermode = null
    }

    /**
     * Cancelling first stops any pending delayed or running updates before unbind recycles the
     * bitmaps they would use.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancelChildren() // 统一取消协程
        unbind()
    }
}
