package app.balloon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.balloon.databinding.BalloonTooltipBinding
import com.skydoves.balloon.Balloon

internal class BalloonTooltip(
    private val builder: Tooltip.Builder,
) : Tooltip {

    private var balloon: Balloon? = null

    private fun inflateBinding(context: Context): BalloonTooltipBinding {
        // Inflated with a null parent and not attached to it.
        return BalloonTooltipBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun bindTexts(binding: BalloonTooltipBinding, title: String, content: String): BalloonTooltipBinding {
        binding.title.text = title
        // GONE rather than INVISIBLE, so an empty title takes no layout space.
        binding.title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        binding.content.text = content
        binding.content.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        return binding
    }

    private fun createBalloon(context: Context, contentView: View): Balloon {
        val console2 = Balloon.Builder(context).apply {
            h1(false)
            S0(builder.duration)
            b1(contentView)
            applyPaddings(this)
            // An explicit owner wins; a context that is not a LifecycleOwner leaves none set.
            builder.lifecycleOwner?.let { setLifecycleOwner(it) }
                ?: (context as? LifecycleOwner)?.let { setLifecycleOwner(it) }
        }
        return console2.build()
    }

    private fun applyPaddings(balloonBuilder: Balloon.Builder) {
        // Each side uses its own value, then its shared value, then defaultPadding. Example:
        // bottomPadding null, horizontalPadding 8, defaultPadding 4 gives bottom 8.
        val bottom = builder.bottomPadding ?: builder.horizontalPadding ?: builder.defaultPadding
        val end = builder.endPadding ?: builder.horizontalPadding ?: builder.defaultPadding
        val vertical = builder.verticalPadding ?: builder.fallbackPadding ?: builder.defaultPadding
        val top = builder.topPadding ?: builder.fallbackPadding ?: builder.defaultPadding
        balloonBuilder.apply {
            e1(bottom)
            f1(end)
            g1(vertical)
            d1(top)
        }
    }

    private fun showAt(balloon: Balloon, view: View, alignment: Tooltip.Alignment) {
        when (alignment) {
            Tooltip.Alignment.START -> balloon.E0(view)
            Tooltip.Alignment.END -> balloon.G0(view)
            Tooltip.Alignment.TOP -> balloon.I0(view)
            Tooltip.Alignment.BOTTOM -> balloon.C0(view)
        }
    }

    override fun show(anchor: View) {
        // Nothing is inflated or shown when both texts are empty.
        if (builder.title.isEmpty() && builder.content.isEmpty()) return

        val binding = bindTexts(inflateBinding(builder.context), builder.title, builder.content)
        val balloon = createBalloon(builder.context, contentView = binding.root)
            .also { balloon -> balloon.u0 { this.balloon = null } }

        showAt(balloon, anchor, builder.alignment)
    }
}
