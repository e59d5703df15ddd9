/*
 * Builds one SpannableString from text runs, each styled by a colour resource and a style
 * resource. addText appends a run and returns the builder for chaining. build joins the texts and
 * walks the runs with a running offset, putting colour, size and typeface spans over each run's
 * range. parseTextStyle reads the style values. The run list is never cleared, so calling addText
 * after build extends the next result.
 */
package com.bravobex.vehicle.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import kotlin.math.roundToInt

class SpannableChainBuilder(private val context: Context) {

    data class TextStyleSegment(
        val text: String,
        @StyleRes val textStyleRes: Int,
        @ColorRes val textColorRes: Int
    )

    data class TextStyleBean(
        val textSizeSp: Int?,
        val fontFamily: String?,
        val fontWeight: Int?
    )

    /**
     * Insertion order decides both where each run sits in the final text and which range its spans
     * cover.
     */
    private val textSegments = mutableListOf<TextStyleSegment>()

    fun addText(
        text: String,
        @StyleRes textStyleRes: Int,
        @ColorRes textColorRes: Int
    ): SpannableChainBuilder {
        textSegments.add(
            TextStyleSegment(
                text = text,
                textStyleRes = textStyleRes,
                textColorRes = textColorRes
            )
        )
        return this
    }

    fun build(): SpannableString {
        // Runs "12" and "km" give "12km", with spans over the ranges 0 to 2 and 2 to 4.
        val fullText = textSegments.joinToString("") { segment -> segment.text }
        val spannableString = SpannableString(fullText)

        var startIndex = 0
        textSegments.forEach { segment ->
            val endIndex = startIndex + segment.text.length
            if (endIndex <= spannableString.length) {
                val textColor = context.getColor(segment.textColorRes)

                val styleAttrs = parseTextStyle(segment.textStyleRes)

                // EXCLUSIVE_EXCLUSIVE limits each span to its own run's range.
                spannableString.setSpan(
                    ForegroundColorSpan(textColor),
                    startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // parseTextStyle always returns a size, so a size span is always applied.
                styleAttrs.textSizeSp?.let { textSizeSp ->
                    spannableString.setSpan(
                        AbsoluteSizeSpan(textSizeSp, true),
                        startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // A style without fontFamily returns null here, and that run gets no typeface
                // span.
                styleAttrs.fontFamily?.let { fontFamily ->
                    spannableString.setSpan(
                        TypefaceSpan(fontFamily),
                        startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                startIndex = endIndex
            }
        }

        return spannableString
    }

    private fun parseTextStyle(@StyleRes styleRes: Int): TextStyleBean {
        // Indices 0, 1 and 2 of the TypedArray follow the order of this attribute array.
        val typedArray = context.obtainStyledAttributes(
            styleRes, intArrayOf(
                android.R.attr.textSize,
                android.R.attr.fontFamily,
                android.R.attr.fontWeight
            )
        )

        // Text size is read in px and converted to sp
        val textSizePx = typedArray.getDimension(0, 14f * context.resources.displayMetrics.scaledDensity)
        // At a scaledDensity of 3, 42px becomes 14sp, while 40px rounds to 13sp.
        val textSizeSp = (textSizePx / context.resources.displayMetrics.scaledDensity).roundToInt()

        val fontFamily = typedArray.getString(1)

        val fontWeight = typedArray.getInt(2, 400)

        // Every read happens before recycle, because the TypedArray must not be used after it is
        // recycled.
        typedArray.recycle()

        return TextStyleBean(
            textSizeSp = textSizeSp,
            fontFamily = fontFamily,
            fontWeight = fontWeight
        )
    }
}
