/*
 * Centered dialog with two text views. The second opens the app's Play Store listing and then
 * closes the dialog, and the first only closes it. A touch outside the dialog does not dismiss it.
 */
package kr.mimevik.heydealer.ui.trade.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import app.databinding.TextPairBinding
import dialog.BaseBindingDialog
import app.binding.adapter.setOnClickAction
import kr.mimevik.heydealer.R

class FollowReviewDialog(context: Context) : BaseBindingDialog<TextPairBinding>(context) {

    init {
        // The layout must be inflated before setupViews reaches into binding's views.
        binding(R.layout.dialog_follow_review)
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setupViews()
    }

    private fun setupViews() {
        bindViews()
    }


    private fun bindViews() {
        binding.secondTextView.setOnClickAction { openPlayStoreReview() }
        binding.firstTextView.setOnClickListener { onCloseClick(it) }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun openPlayStoreReview() {
        context.startActivity(playStoreIntent)
        dismiss()
    }

    @Suppress("SpellCheckingInspection")
    private val playStoreIntent: Intent
        get() = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=kr.mimevik.heydealer")
            // Setting the package limits the intent to the Play Store app instead of letting a
            // browser or chooser handle the link.
            setPackage("com.android.vending")
        }
}
