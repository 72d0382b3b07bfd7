/*
 * Shows a Balloon-library popup beside an anchor view, configured from a Tooltip.Builder. show()
 * inflates the tooltip layout, fills the title and content, and builds an arrowless Balloon with
 * the builder's auto-dismiss duration, paddings and lifecycle owner. It then shows the Balloon on
 * the anchor side picked by the builder's alignment.
 */
package app.balloon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import binding.HeydealerTooltipBinding
import com.skydoves.balloon.Balloon

internal class BalloonTooltip(
    private val builder: Tooltip.Builder,
) : Tooltip {

    private var balloon: Balloon? = null

    private fun inflateBinding(context: Context): HeydealerTooltipBinding {
        return HeydealerTooltipBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun bindTexts(binding: HeydealerTooltipBinding, title: String, content: String): HeydealerTooltipBinding {
        binding.title.text = title
        // An empty string hides its view with GONE so it takes no space; for example, title "" and
        // content "Hi" shows only the content line.
        binding.title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        binding.content.text = content
        binding.content.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        return binding
    }

    private fun createBalloon(context: Context, contentView: View): Balloon {
        val console2 = Balloon.Builder(context).apply {
            setIsVisibleArrow(false)
            setAutoDismissDuration(builder.duration)
            setLayout(contentView)
            applyPaddings(this)
            // The builder's lifecycleOwner wins; otherwise the context is used if it implements
            // LifecycleOwner, such as an Activity that does; if neither applies, no owner is set.
            builder.lifecycleOwner?.let { setLifecycleOwner(it) }
                ?: (context as? LifecycleOwner)?.let { setLifecycleOwner(it) }
        }
        return console2.build()
    }

    private fun applyPaddings(balloonBuilder: Balloon.Builder) {
        // Each value uses its own field, then its shared field, then defaultPadding: start and end
        // share horizontalPadding and pad the left and right sides, bottom and top share
        // verticalPadding. Example: startPadding null, horizontalPadding 8 gives left 8.
        val start = builder.startPadding ?: builder.horizontalPadding ?: builder.defaultPadding
        val end = builder.endPadding ?: builder.horizontalPadding ?: builder.defaultPadding
        val bottom = builder.bottomPadding ?: builder.verticalPadding ?: builder.defaultPadding
        val top = builder.topPadding ?: builder.verticalPadding ?: builder.defaultPadding
        balloonBuilder.apply {
            setPaddingLeft(start)
            setPaddingRight(end)
            setPaddingBottom(bottom)
            setPaddingTop(top)
        }
    }

    /**
     * START maps to showAlignLeft and END to showAlignRight, so the sides are fixed left and
     * right.
     */
    private fun showAt(balloon: Balloon, view: View, alignment: Tooltip.Alignment) {
        when (alignment) {
            Tooltip.Alignment.START -> balloon.showAlignLeft(view)
            Tooltip.Alignment.END -> balloon.showAlignRight(view)
            Tooltip.Alignment.TOP -> balloon.showAlignTop(view)
            Tooltip.Alignment.BOTTOM -> balloon.showAlignBottom(view)
        }
    }

    override fun show(anchor: View) {
        // With both texts empty nothing is inflated or shown, so a blank popup never appears.
        if (builder.title.isEmpty() && builder.content.isEmpty()) return

        val binding = bindTexts(inflateBinding(builder.context), builder.title, builder.content)
        // The dismiss listener clears the class's balloon property, because this.balloon there
        // refers to the BalloonTooltip, not the local value.
        val balloon = createBalloon(builder.context, contentView = binding.root)
            .also { balloon -> balloon.setOnBalloonDismissListener { this.balloon = null } }

        showAt(balloon, anchor, builder.alignment)
    }
}
