/*
 * Shows a dropdown list of corporates below an anchor view. The popup takes the anchor's width
 * when it is constructed. The binding gets this window as its view model, so the layout can call
 * selectCorporate, which reports the choice to the callback and then closes the popup.
 */
package app.ui.corporate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import app.databinding.CorporatePopupBinding
import kr.mimevik.heydealer.model.CorporateModel

class CorporatePopupWindow(
  private val anchorView: View,
  private val clickListener: (corporate: CorporateModel) -> Unit,
) : PopupWindow(anchorView.width, WRAP_CONTENT) {
  private val binding =
    CorporatePopupBinding.inflate(LayoutInflater.from(anchorView.context)).also { binding ->
      inputMethodMode = INPUT_METHOD_NEEDED
      isOutsideTouchable = true

      binding.setViewModel(this)
      contentView = binding.root
    }

  fun selectCorporate(corporate: CorporateModel) {
    clickListener(corporate)

    dismiss()
  }

  fun showCorporates(corporates: List<CorporateModel>) {
    binding.corporates = corporates

    // An empty list closes the popup instead of showing an empty dropdown.
    if (corporates.isEmpty()) {
      dismiss()
    } else {
      showAsDropDown(anchorView)
    }
  }
}
