package kr.mimevik.library

/**
 * Attribute arrays of the library's own views, each followed by the positions of its attributes.
 */
object ResourceIds {
    val BaseTextView = R.styleable.BaseTextView
    val BaseTextView_skipNoneBreaking = R.styleable.BaseTextView_skipNoneBreaking
    val BaseTextView_heightPerLine = R.styleable.BaseTextView_heightPerLine
}
