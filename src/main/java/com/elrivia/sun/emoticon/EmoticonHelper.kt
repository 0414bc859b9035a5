package com.elrivia.sun.emoticon

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import android.widget.EditText
import android.widget.TextView
import com.elrivia.sun.emoji.EmojiItem
import com.selnotor.common.util.SpUtils

/**
 * The chat emoticons: each is typed and sent as its tag ("[微笑]") and shown as its picture. The
 * pictures are the system's emoji characters, drawn at the size the caller asks for.
 */
object EmoticonHelper {

    /** Tag and picture of each emoticon, in the order the keyboard shows them. */
    val EMOTICONS: List<Pair<String, String>> = listOf(
        "[微笑]" to "\uD83D\uDE42", "[大笑]" to "\uD83D\uDE04", "[害羞]" to "\uD83D\uDE0A", "[眨眼]" to "\uD83D\uDE09",
        "[难过]" to "\uD83D\uDE1E", "[流泪]" to "\uD83D\uDE22", "[惊讶]" to "\uD83D\uDE2E", "[生气]" to "\uD83D\uDE20",
        "[思考]" to "\uD83E\uDD14", "[握手]" to "\uD83E\uDD1D", "[强]" to "\uD83D\uDC4D", "[鼓掌]" to "\uD83D\uDC4F",
        "[抱拳]" to "\uD83D\uDE4F", "[OK]" to "\uD83D\uDC4C", "[爱心]" to "\u2764\uFE0F", "[玫瑰]" to "\uD83C\uDF39",
        "[太阳]" to "\u2600\uFE0F", "[咖啡]" to "\u2615", "[药]" to "\uD83D\uDC8A", "[加油]" to "\uD83D\uDCAA"
    )

    private val pictures = EMOTICONS.toMap()

    /** How many recently used emoticons the keyboard keeps, newest first. */
    private const val USED_COUNT = 7
    private const val USED_KEY = "emoticon_used"
    private val usedTags = ArrayList<String>()

    /** Reads the recently used emoticons back from storage. */
    fun initCommonlyUsedEntries() {
        usedTags.clear()
        usedTags.addAll(SpUtils.getSpString(USED_KEY).split(' ').filter { it in pictures })
    }

    /** The recently used emoticons, newest first. */
    fun getAllUsedEmoticons(): List<EmojiItem> = usedTags.map { item(it) }

    fun getAllEmoticons(): List<EmojiItem> = EMOTICONS.map { item(it.first) }

    private fun item(tag: String) = EmojiItem().apply { this.tag = tag }

    /** The picture of an emoticon tag, or the tag itself when it is no emoticon. */
    fun picture(tag: String?): String = pictures[tag] ?: tag ?: ""

    /**
     * Types the emoticon's tag into the text view at its cursor and counts it as recently used;
     * the recent list shows it from the next reload.
     */
    fun input(textView: TextView, item: EmojiItem) {
        val tag = item.tag ?: return
        if (textView is EditText) {
            textView.text.insert(Math.max(textView.selectionStart, 0), tag)
        } else {
            textView.append(tag)
        }
        val tags = (listOf(tag) + SpUtils.getSpString(USED_KEY).split(' ').filter { it in pictures && it != tag }).take(USED_COUNT)
        SpUtils.putSpString(USED_KEY, tags.joinToString(" "))
    }

    /** Shows text in view with its emoticon tags as their pictures, at the view's text size. */
    @JvmStatic
    fun setEmoticonText(view: TextView, text: String?) {
        view.text = mapToEmoticon(view.context, text, 0, view.textSize.toInt())
    }

    /**
     * The text with each emoticon tag shown as its picture, height px tall (0: the text's size).
     * The tag stays in the text, so what is saved or sent and the cursor's positions keep it.
     */
    @JvmStatic
    fun mapToEmoticon(context: Context?, text: CharSequence?, width: Int, height: Int): CharSequence {
        val builder = SpannableStringBuilder(text ?: "")
        var start = builder.indexOf('[')
        while (start >= 0) {
            val end = builder.indexOf(']', start)
            if (end < 0) break
            val picture = pictures[builder.substring(start, end + 1)]
            if (picture != null) {
                builder.setSpan(PictureSpan(picture, height), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            start = builder.indexOf('[', if (picture != null) end + 1 else start + 1)
        }
        return builder
    }

    /** Draws an emoticon's picture over its tag. */
    private class PictureSpan(private val picture: String, private val size: Int) : ReplacementSpan() {
        private fun sized(paint: Paint) = TextPaint(paint).apply { if (size > 0) textSize = size.toFloat() }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val sized = sized(paint)
            if (fm != null) sized.getFontMetricsInt(fm)
            return sized.measureText(picture).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            canvas.drawText(picture, x, y.toFloat(), sized(paint))
        }
    }
}
