/*
 * Builds a clickable rich text from an optional topic, body text, @-mention positions and, when
 * enabled, markdown-style links, then shows it either whole or cut to three lines ending in "…",
 * some padding, an expand hint and an icon. setTextInfo drives the flow: buildFullRichText fills
 * one SpannableStringBuilder, a StaticLayout measures where the third line is ellipsized, and
 * bindFoldText draws the cut text. The fields ellipsisStart, ellipsisEnd and spaceWidth carry that
 * measurement from setTextInfo into bindFoldText, so the measurement must run first. Tapping the
 * hint or icon calls unFoldSpanClick and reruns setTextInfo with isExpand true.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.CallUserBean
import com.bravobex.recommend.bean.TopicBean

class FoldText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Called with one of the companion type codes and a value: the user's gwid for mentions, the
     * destination for links, and null for the topic and the body text.
     */
    var spanClickListener: ((type: Int, value: String?) -> Unit)? = null
    var unFoldSpanClick: (() -> Unit)? = null
    /**
     * Pixel gap put between "…" and the hint so the hint ends near the right edge of line three;
     * it is 0 when the text is not folded.
     */
    private var spaceWidth = 0
    private val clickableColor = ResourceUtils.getColor(R.color.color_info_base)
    /**
     * Offsets into the full built text where the third-line ellipsis starts and ends; -1 means no
     * fold.
     */
    private var ellipsisStart = -1
    private var ellipsisEnd = -1

    /**
     * A new span is returned on each read for the plain body runs; unlike createClickSpan it keeps the normal
     * text color and only drops the underline.
     */
    private val contentClickSpan get() = object : ClickableSpan() {
        override fun onClick(widget: View) {
            spanClickListener?.invoke(SPEN_TYPE_CONTENT, null)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * A new span is made on each call so that it captures its own type and value; it paints in
     * clickableColor with no underline.
     */
    private fun createClickSpan(type: Int, value: String? = null): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                spanClickListener?.invoke(type, value)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = clickableColor
            }
        }
    }

    private fun copySpan(span: ClickableSpan): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                span.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                span.updateDrawState(ds)
            }
        }
    }

    /**
     * parentWidth is the width before this view's compound padding is taken off, and totalWidth is
     * extra width held back while measuring; neither is used when isExpand is true.
     */
    fun setTextInfo(
        bean: TopicBean?,
        content: String?,
        parentWidth: Int,
        totalWidth: Int,
        card: List<CallUserBean>?,
        isExpand: Boolean = false,
        sysIdentity: String?
    ) {
        val basicBuilder = SpannableStringBuilder()
        buildFullRichText(basicBuilder, bean, content, card, sysIdentity)

        // Expanded mode resets the fold state so offsets from an earlier folded bind cannot leak
        // into later use.
        if (isExpand) {
            ellipsisStart = -1; ellipsisEnd = -1; spaceWidth = 0
            text = basicBuilder
            return
        }

        val viewWidth = parentWidth - compoundPaddingRight - compoundPaddingLeft
        val hintText = context.getString(R.string.re_list_more)
        val hintTextWidth = paint.measureText(hintText)

        runCatching {
            val builder = StaticLayout.Builder.obtain(
                basicBuilder, 0, basicBuilder.length, paint, viewWidth
            ).setMaxLines(3)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setEllipsize(TextUtils.TruncateAt.END)

            // Example: viewWidth 300, totalWidth 20 and a hint 40 px wide give considerWidth 280
            // and an ellipsized width of 240 px for each line.
            val considerWidth = viewWidth - totalWidth
            val layout = builder.setEllipsizedWidth(considerWidth - hintTextWidth.toInt()).build()

            // Only a three-line result with an ellipsis is treated as folded; the ellipsis values are relative to
            // the line start, so line3Start is added to turn them into offsets in the whole text.
            if (layout.lineCount == 3 && layout.getEllipsisCount(2) > 0) {
                val line3Start = layout.getLineStart(2)
                val ellipsisOffset = layout.getEllipsisStart(2)
                val ellipsisCount = layout.getEllipsisCount(2)

                ellipsisStart = line3Start + ellipsisOffset
                ellipsisEnd = ellipsisStart + ellipsisCount

                // Width left on line three after the kept characters, "…" and the hint. For
                // example 280 - 40 - 200 = 40 px of padding; a negative result is raised to 0.
                val left3Width =
                    (considerWidth - hintTextWidth - paint.measureText(basicBuilder.subSequence(line3Start, ellipsisStart)
                            .toString() + "…")).toInt().coerceAtLeast(0)
                spaceWidth = left3Width
            } else {
                ellipsisStart = -1
                ellipsisEnd = -1
                spaceWidth = 0
            }
        }.onFailure { e ->
            ellipsisStart = -1
            ellipsisEnd = -1
            spaceWidth = 0
            e.printStackTrace()
        }

        // When no fold was found, ellipsisStart is -1 and bindFoldText shows the full text.
        bindFoldText(basicBuilder, bean, content, card, ellipsisStart, sysIdentity)
    }

    /**
     * The topic comes first and the content follows, so all later offsets refer to this combined
     * text.
     */
    private fun buildFullRichText(
        builder: SpannableStringBuilder, bean: TopicBean?, content: String?, card: List<CallUserBean>?, sysIdentity: String?
    ) {
        if (!bean?.name.isNullOrBlank()) {
            val topicName = bean!!.topicStr()
            val start = builder.length
            builder.append(topicName)
            val end = builder.length
            builder.setSpan(createClickSpan(SPEN_TYPE_TOPIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        appendContentWithAtAndLink(builder, content, card, sysIdentity)
    }

    private fun appendContentWithAtAndLink(
        builder: SpannableStringBuilder, content: String?, card: List<CallUserBean>?, sysIdentity: String?
    ) {
        // Link parsing is on only when the feature config value is "1" and sysIdentity is "2";
        // otherwise every body run is plain text.
        val enableMarkdownLink = (getFeatureConfig().dynamicContentParseLinks == "1" && sysIdentity == "2")
        val rawContent = content ?: ""

        // 解析 @ 信息：每个元素携带精确的 [start, end) 区间和对应用户
        val atSegments: List<Triple<Int, Int, CallUserBean>> = card
            ?.mapNotNull { u ->
                val start = u.locationInt(-1).takeIf { it != -1 } ?: return@mapNotNull null
                val nickLen = u.nick?.length ?: 0
                // The end is clamped to the content length, so a nick that runs past the end of
                // the content is cut short.
                val end = (start + nickLen).coerceAtMost(rawContent.length)
                // Drops an empty nick, and also a start at or beyond the end of the content, which
                // clamping turns into end <= start.
                if (end <= start) return@mapNotNull null
                val actual = rawContent.subSequence(start, end).toString()
                // 昵称必须以截取到的实际文本开头，否则位置无效
                if ((u.nick ?: "").startsWith(actual)) Triple(start, end, u.copy(nick = actual)) else null
            }
            ?.sortedBy { it.first }
            .orEmpty()

        // 无 @ 信息，整段作为普通内容追加
        if (atSegments.isEmpty()) {
            if (enableMarkdownLink) {
                appendMarkdownLinkText(builder, rawContent, contentClickSpan)
            } else {
                val cs = builder.length
                builder.append(rawContent)
                builder.setSpan(contentClickSpan, cs, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return
        }

        // Offset in the content up to which text has already been appended.
        var prev = 0
        atSegments.forEachIndexed { index, (start, end, user) ->
            // 1. 前置普通文本（prev → start）
            if (start > prev) {
                val sub = rawContent.substring(prev, start)
                if (enableMarkdownLink) {
                    appendMarkdownLinkText(builder, sub, contentClickSpan)
                } else {
                    val cs = builder.length
                    builder.append(sub)
                    builder.setSpan(contentClickSpan, cs, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // 2. @ 用户段（[start, end)），添加点击 span；按真实边界处理被截断的 @ 用户
            val nick = user.nick ?: ""
            val cs = builder.length
            // The stored nick equals the content slice [start, end) because of the check at the
            // parsing step, so builder offsets stay in step with the content.
            builder.append(nick)
            builder.setSpan(
                createClickSpan(SPEN_TYPE_AT_USER, user.gwid),
                cs,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            prev = end

            // 3. 下一段到来之前的普通文本（end → 下一个 start，或者 end → rawContent.length）
            val nextStart = atSegments.getOrNull(index + 1)?.first ?: rawContent.length
            if (end < nextStart) {
                val sub = rawContent.substring(end, nextStart)
                if (enableMarkdownLink) {
                    appendMarkdownLinkText(builder, sub, contentClickSpan)
                } else {
                    val csSub = builder.length
                    builder.append(sub)
                    builder.setSpan(contentClickSpan, csSub, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Moving prev to nextStart means the next mention's step 1 finds nothing left to
                // append.
                prev = nextStart
            }
        }

        // 4. 结尾普通文本（避免 end 到 length 之间的遗漏）
        if (prev < rawContent.length) {
            // Only the part after the last consumed offset is appended, so no text is added twice.
            val tail = rawContent.substring(prev)
            if (enableMarkdownLink) {
                appendMarkdownLinkText(builder, tail, contentClickSpan)
            } else {
                val cs = builder.length
                builder.append(tail)
                builder.setSpan(contentClickSpan, cs, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Replaces each [title](destination) with its title under a link span whose value is the
     * destination; text before, between and after matches gets fallbackSpan. Example: "see
     * [docs](x) now" gives "see " plain, "docs" as a link to x, and " now" plain.
     */
    private fun appendMarkdownLinkText(
        builder: SpannableStringBuilder,
        rawText: String,
        fallbackSpan: ClickableSpan
    ) {
        // The title cannot contain ']' and the destination cannot contain ')', so nested brackets
        // or parentheses end a match early.
        val regex = Regex("""\[([^\]]+)\]\(([^)]+)\)""")
        var lastIndex = 0
        var hasMatched = false

        regex.findAll(rawText).forEach { match ->
            hasMatched = true
            val title = match.groupValues[1]
            val destination = match.groupValues[2]
            val start = match.range.first
            // The range end is inclusive, so 1 is added to get the index where the following text
            // starts.
            val endExclusive = match.range.last + 1

            if (start > lastIndex) {
                val plainText = rawText.substring(lastIndex, start)
                val plainStart = builder.length
                builder.append(plainText)
                builder.setSpan(
                    copySpan(fallbackSpan),
                    plainStart,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val linkStart = builder.length
            builder.append(title)
            builder.setSpan(
                createClickSpan(SPEN_TYPE_LINK, destination),
                linkStart,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            lastIndex = endExclusive
        }

        // With no match the whole text becomes one fallback run.
        if (!hasMatched) {
            val start = builder.length
            builder.append(rawText)
            builder.setSpan(
                fallbackSpan,
                start,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return
        }

        // Adds any text after the last match.
        if (lastIndex < rawText.length) {
            val tailText = rawText.substring(lastIndex)
            val tailStart = builder.length
            builder.append(tailText)
            builder.setSpan(
                copySpan(fallbackSpan),
                tailStart,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * topic, content, card and sysIdentity are passed in only so the expand click can rebuild the
     * full text.
     */
    private fun bindFoldText(
        builder: SpannableStringBuilder, topic: TopicBean?, content: String?, card: List<CallUserBean>?, start: Int, sysIdentity: String?
    ) {
        runCatching {
            if (start == -1) {
                text = builder
                return
            }
            // subSequence of a SpannableStringBuilder keeps the spans in range, so the topic,
            // mention and link taps still work in the folded text.
            val displayContent: CharSequence = builder.subSequence(0, start)
            val hintText = context.getString(R.string.re_list_more)
            // Builds the kept text, "…", optional padding, the clickable hint and a clickable
            // icon; create() applies the result to this view.
            SpanUtils.with(this).append(displayContent).append("…").apply {
                if (spaceWidth > 0) appendSpace(spaceWidth)
            }.append(hintText).setClickSpan(
                    clickableColor, false, object : ClickUtils.OnDebouncingClickListener() {
                        override fun onDebouncingClick(v: View) {
                            unFoldSpanClick?.invoke()
                            // Expanding uses fixed widths, which the isExpand path ignores, and
                            // shows the full text.
                            setTextInfo(
                                topic,
                                content,
                                ScreenUtils.getScreenWidth() - 32.dp,
                                20.dp,
                                card,
                                true,
                                sysIdentity
                            )
                        }
                    }).appendImage(R.drawable.re_fold_up, 2).setClickSpan(
                    clickableColor, false, object : ClickUtils.OnDebouncingClickListener() {
                        // A tap on the icon behaves exactly like a tap on the hint.
                        override fun onDebouncingClick(v: View) {
                            unFoldSpanClick?.invoke()
                            setTextInfo(
                                topic,
                                content,
                                ScreenUtils.getScreenWidth() - 32.dp,
                                20.dp,
                                card,
                                true,
                                sysIdentity
                            )
                        }
                    }).create()
        }.onFailure {
            it.printStackTrace()
            // If the folded text cannot be built, the full unfolded text is shown.
            text = builder
        }
    }

    /**
     * Type codes passed as the first argument of spanClickListener.
     */
    companion object {
        val SPEN_TYPE_TOPIC = 1
        val SPEN_TYPE_CONTENT = 2
        val SPEN_TYPE_AT_USER = 3
        val SPEN_TYPE_LINK = 4
    }
}
