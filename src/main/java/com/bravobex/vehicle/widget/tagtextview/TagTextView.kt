/*
 * Shows text with badge-like tags placed before or after it. Each tag is styled as a padded
 * TextView, turned into a bitmap, and laid over its label characters as a CenterImageSpan.
 * tagsIndex picks setTagStart or setTagEnd. tagTextSize or tagTextSizePx must be set before
 * calling the setters, because the bitmaps are rendered then. The touch listener maps a tap to a
 * character offset and fires the first ClickableSpan there.
 */
package com.bravobex.vehicle.widget.tagtextview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.blankj.ImageUtils

class TagTextView : AppCompatTextView {
    lateinit var mContext: Context
    /**
     * This buffer is rebuilt from scratch on every setTagStart or setTagEnd call.
     */
    var contentBuffer: StringBuffer? = null
    /**
     * This value is in SP. It is used only while tagTextSizePx is 0.
     */
    var tagTextSize = 10f
    var tagTextSizePx: Float = 0f
    var tagsIndex = TAGS_INDEX_AT_END

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
    }

    /**
     * A null tag becomes a null list, which shows the content with no tags.
     */
    fun setSingleTagAndContent(tagBean: TagBean?, content: String?) {
        val tagBeans = if (tagBean == null) {
            null
        } else {
            arrayListOf(tagBean)
        }
        setMultiTagAndContent(tagBeans, content)
    }

    fun setMultiTagAndContent(tagBeans: List<TagBean>?, content: String?) {
        // If tagsIndex matches neither constant, the text is left unchanged, but the touch
        // listener is still installed.
        when (tagsIndex) {
            TAGS_INDEX_AT_START ->
                setTagStart(tagBeans, content)

            TAGS_INDEX_AT_END ->
                setTagEnd(tagBeans, content)
        }
        addTagTouchListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addTagTouchListener() {
        // The tap point is shifted by padding and scroll into layout coordinates, then resolved to
        // a line and a character offset. Returning true consumes the event. Returning false leaves
        // normal TextView handling in place.
        setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            val widget = view as? TextView ?: return@OnTouchListener false
            val text = widget.text
            val action = motionEvent?.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = motionEvent.x
                var y = motionEvent.y
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)
                // Spans are searched only when the text is a SpannedString.
                if (text is SpannedString) {
                    val links: Array<ClickableSpan>? = text.getSpans(
                        off, off,
                        ClickableSpan::class.java
                    )
                    if (links != null && links.isNotEmpty()) {
                        if (action == MotionEvent.ACTION_UP) {
                            links[0].onClick(widget)
                        }
                        return@OnTouchListener true
                    }
                }
            }
            false
        })
    }

    /**
     * Builds "tag1 tag2 content". index walks the buffer: it advances by each tag's length to the
     * end of its label, then by one to skip the space. For example, with tags "Default" and
     * "Sharing", the spans cover 0..7 and 8..15.
     */
    fun setTagStart(tagBeans: List<TagBean>?, content: String?) {
        contentBuffer = StringBuffer()
        tagBeans?.forEach { tb ->
            tb.tag?.let {
                contentBuffer?.append(it)
                contentBuffer?.append(" ")
            }
        }
        contentBuffer?.append(content ?: "")
        var index = 0
        val spannableString = SpannableString(contentBuffer)
        tagBeans?.forEachIndexed { _, tagBean ->
            index += tagBean.tag?.length ?: 0
            val view = TextView(mContext)
            val left8Right8 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f,
                context.resources.displayMetrics
            ).toInt()
            val top2Bottom2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f,
                context.resources.displayMetrics
            ).toInt()
            view.setPadding(
                left8Right8, top2Bottom2, left8Right8,
                top2Bottom2
            )
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (!tagBean.isDrawable) {
                view.text = tagBean.tag
            }
            // A non-zero pixel size takes priority. Otherwise setTextSize(float) applies
            // tagTextSize in SP.
            if (tagTextSizePx == 0f) {
                view.setTextSize(tagTextSize)
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSizePx)
            }
            view.setTextColor(ContextCompat.getColor(context, tagBean.tagColor))
            view.setBackgroundResource(tagBean.backgroundDrawable)
            view.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            val bitmap = convertViewToBitmap(view)
            val bit = BitmapDrawable(resources, bitmap)
            // The bounds use the view's width and height as read after the bitmap conversion.
            bit.setBounds(0, 0, view.width, view.height)
            val imageSpan = CenterImageSpan(bit)
            spannableString.setSpan(
                imageSpan, index - (tagBean.tag?.length
                    ?: 0), index, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Only start-placed tags get a click span, which shows toastMessage when it is set.
            // The empty updateDrawState keeps the link colour and underline off the tag.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        tagBean.toastMessage?.let {
                            toast(it)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {}
                }, index - (tagBean.tag?.length ?: 0), index, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            index++
        }
        text = spannableString
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
    }

    fun setTagEnd(tagBeans: List<TagBean>?, content: String?) {
        // The count starts past the content and its following space. For example, content "Car"
        // with tag "Default" builds "Car Default ", and index goes from 4 to 11, so the span
        // covers 4..11.
        var index = content?.length?.plus(1) ?: 1
        contentBuffer = StringBuffer()
        contentBuffer?.append(content ?: "")
        tagBeans?.forEachIndexed { _, tb ->
            tb.tag?.let {
                contentBuffer?.append(" ")
                contentBuffer?.append(it)
            }
        }
        // A trailing space ends the buffer after the last tag.
        contentBuffer?.append(" ")
        val spannableString = SpannableString(contentBuffer)
        tagBeans?.forEachIndexed { _, tagBean ->
            index += tagBean.tag?.length ?: 0
            val view = TextView(mContext)
            val left8Right8 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f,
                context.resources.displayMetrics
            ).toInt()
            val top2Bottom2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f,
                context.resources.displayMetrics
            ).toInt()
            view.setPadding(
                left8Right8, top2Bottom2, left8Right8,
                top2Bottom2
            )
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (!tagBean.isDrawable) {
                view.text = tagBean.tag
            }
            if (tagTextSizePx == 0f) {
                view.setTextSize(tagTextSize)
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSizePx)
            }
            view.setTextColor(ContextCompat.getColor(context, tagBean.tagColor))
            view.setBackgroundResource(tagBean.backgroundDrawable)
            // Unlike setTagStart, the label is centred horizontally and the typeface is reset to
            // normal. No ClickableSpan is added, so toastMessage is never used for end-placed
            // tags.
            view.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            view.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            val bitmap = convertViewToBitmap(view)
            val bit = BitmapDrawable(resources, bitmap)
            bit.setBounds(0, 0, view.width, view.height)
            val imageSpan = CenterImageSpan(bit)
            spannableString.setSpan(
                imageSpan, index - (tagBean.tag?.length
                    ?: 0), index, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            index++
        }
        text = spannableString
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Rendering is delegated to ImageUtils.view2Bitmap.
     */
    fun convertViewToBitmap(view: View): Bitmap {
        return ImageUtils.view2Bitmap(view)
    }

    companion object {
        /**
         * tagsIndex takes one of these values. The default is TAGS_INDEX_AT_END.
         */
        const val TAGS_INDEX_AT_START = 0
        const val TAGS_INDEX_AT_END = 1
    }
}
