package app.balloon

import android.content.Context

/**
 * Creates and builds a [Tooltip] using the provided context, title, content, and alignment.
 *
 * This function constructs a tooltip by applying the specified title, content, and alignment
 * to a builder instance. It then invokes a customizable [builder] lambda to allow
 * additional configuration of the tooltip before building it.
 *
 * @param context The [Context] used to initialize the tooltip builder.
 * @param title The title text to display in the tooltip. Defaults to an empty string.
 * @param content The main content text to display in the tooltip. Defaults to an empty string.
 * @param alignment The [Tooltip.Alignment] position of the tooltip relative to its anchor. Defaults to [Tooltip.Alignment.BOTTOM].
 * @param builder An optional lambda for additional customization of the tooltip builder before building the tooltip.
 * @return A [Tooltip] instance with the specified configurations applied.
 */
fun createTooltip(
    context: Context,
    title: String = "",
    content: String = "",
    alignment: Tooltip.Alignment = Tooltip.Alignment.BOTTOM,
    builder: Tooltip.Builder.() -> Unit = {},
): Tooltip {
    // Title, content and alignment are set before the builder lambda runs, so the lambda can still
    // override them. With both texts left empty, show() on the result does nothing.
    return Tooltip.Builder(context)
        .apply {
            this.title = title
            this.content = content
            this.alignment = alignment
        }
        .apply(builder)
        .build()
}
