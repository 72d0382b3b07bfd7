/*
 * Shows long text cut to a set number of lines with a colored read-more label appended, and
 * switches to the full text on toggle. Every setText runs ellipsize once the view has a layout;
 * ellipsize saves the full text and its line count and builds the cut text from the measured
 * layout. toggle, collapse and expand then swap between the two saved texts and their maxLines
 * limits, and report the new state to changeListener. A click toggles only when clickToToggle is
 * set.
 */
package kr.mimevik.library.ui.widget

import android.content.Context
import android.graphics.Rect
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.StringIds
import app.StyleableIds
import app.TextColorIds
import kr.mimevik.design.component.text.HeyDealerTextView

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HeyDealerTextView(context, attrs, defStyleAttr) {

    enum class State {
        EXPANDED, COLLAPSED
    }

    interface ChangeListener {
        fun onStateChanged(state: State)
    }

    var changeListener: ChangeListener? = null

    private var collapsedLines = 4
    private var moreText = context.getString(StringIds.read_more)
    private var moreTextColor = context.getColor(TextColorIds.read_more_text)
    private var clickToToggle = true

    var state = State.COLLAPSED
        private set

    private var expandedText: CharSequence = ""
    private var collapsedText: CharSequence = ""
    private var expandedLineCount = 0

    init {
        readAttributes(context, attrs, defStyleAttr)
        skipNoneBreaking = true
        maxLines = collapsedLines
    }

    /**
     * Each attribute falls back to the current default; the click listener is installed only when
     * clickToToggle is true.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, StyleableIds.ReadMoreTextView, defStyleAttr, 0).let { typedArray ->
            collapsedLines = typedArray.getInt(StyleableIds.ReadMoreTextView_collapsedLines, collapsedLines)
            moreText = typedArray.getString(StyleableIds.ReadMoreTextView_moreText) ?: moreText
            moreTextColor = typedArray.getColor(StyleableIds.ReadMoreTextView_moreTextColor, moreTextColor)
            clickToToggle = typedArray.getBoolean(StyleableIds.ReadMoreTextView_clickToToggle, clickToToggle).also {
                if (it) enableClickToggle()
            }
            typedArray.recycle()
        }
    }

    private fun enableClickToggle() {
        super.setOnClickListener {
            onClickToggle(it)
        }
    }

    private fun onClickToggle(@Suppress("UNUSED_PARAMETER") view: View?) {
        toggle()
    }

    fun toggle() {
        when (state) {
            State.EXPANDED -> collapse()
            State.COLLAPSED -> expand()
        }
    }

    // Truncates the text to the collapsed line count and appends the read-more text
    private fun ellipsize() {
        if (shouldSkipEllipsize()) {
            // Compared by content: setText wraps every text in a new span, so the shown text never
            // equals the saved one as an object.
            if (text.toString() != expandedText.toString() && text.toString() != collapsedText.toString()) {
                // The shown text is neither saved version, so it is new text that needs no
                // cutting. Clearing both saved texts makes collapse and expand return early until
                // a longer text arrives.
                expandedText = ""
                collapsedText = ""
            }
            return
        }

        // Saves the full text together with its line count, which becomes maxLines when expanded.
        expandedText = text.also {
            expandedLineCount = lineCount
        }

        val lastIndex = findEllipsisOffset(collapsedLines, moreText)
        // Keeps the text up to the last collapsed line's visible end, minus the characters dropped
        // for the label. With collapsedLines 4, a visible end of 120 on line index 3 and an offset
        // of 5, characters 0 to 113 are kept.
        val substringIndex = layout.getLineVisibleEnd(collapsedLines - 1) - 1 - lastIndex

        val subText = expandedText.subSequence(0, substringIndex).toString()

        collapsedText = SpannableStringBuilder().apply {
            append(subText)
            append(
                moreText,
                ForegroundColorSpan(moreTextColor),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let { SpannedString(it) }.also {
            // This setText re-enters the override, so ellipsize runs again and relies on
            // shouldSkipEllipsize to leave the cut text alone.
            setText(it)
        }
    }

    /**
     * maxLines is set before the text, so the new text is laid out with its matching line limit.
     */
    private fun applyState(state: State) {
        this.state = state

        when (state) {
            State.EXPANDED -> {
                maxLines = expandedLineCount
                setText(expandedText)
            }
            State.COLLAPSED -> {
                maxLines = collapsedLines
                setText(collapsedText)
            }
        }
        changeListener?.onStateChanged(state)
    }

    /**
     * Returns how many characters to drop from the end of the last allowed line so that this line
     * plus the label fits the view's width. lines must be at least 2, because the previous line's
     * end is read; the +1 steps past the one character after that end.
     */
    private fun findEllipsisOffset(lines: Int, ellipsisText: String): Int {
        val startIndex = layout.getLineVisibleEnd(lines - 2) + 1
        val endIndex = layout.getLineVisibleEnd(lines - 1)

        val originalText = text.subSequence(startIndex, endIndex).toString()

        val textBound = Rect()
        paint.getTextBounds(originalText, 0, originalText.length, textBound)

        var offset = -1
        // Starting at -1 makes the first pass measure the whole line with nothing dropped, and
        // each later pass drops one more character.
        do {
            offset++
            val subText = originalText.substring(0, originalText.length - offset)
            val newText = subText + ellipsisText
            paint.getTextBounds(newText, 0, newText.length, textBound)
        } while (textBound.width() > width)

        return offset
    }

    /**
     * Cutting is skipped while the view is invisible, when the text already fits in
     * collapsedLines, while expanded, or when there is no text.
     */
    private fun shouldSkipEllipsize(): Boolean {
        return visibility == INVISIBLE ||
            lineCount <= collapsedLines ||
            isExpanded ||
            text == null ||
            text == collapsedText
    }

    fun collapse() {
        // Returns early when already collapsed or when no cut text has been built, for example
        // when the text fits.
        if (isCollapsed || collapsedText.isEmpty()) {
            return
        }
        applyState(State.COLLAPSED)
    }

    fun expand() {
        if (isExpanded || expandedText.isEmpty()) {
            return
        }
        applyState(State.EXPANDED)
    }

    val isCollapsed: Boolean
        get() = state == State.COLLAPSED

    val isExpanded: Boolean
        get() = state == State.EXPANDED

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        val view = this
        when {
            // Before a valid layout exists, lineCount and the layout can't be read, so ellipsize
            // waits for the next layout change and runs once.
            !ViewCompat.isLaidOut(view) || view.isLayoutRequested -> {
                view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        ellipsize()
                    }
                })
            }
            else -> ellipsize()
        }
    }
}
