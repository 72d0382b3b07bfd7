/*
 * A dialog for picking a car model and grade across four lists. Selections and empty-choice events
 * come from the view model. A selection is passed to the nearest SelectionListener, checked first
 * on the parent fragment, then the target fragment, then the activity. The back key moves the view
 * model one step back instead of closing the dialog. When the view has been laid out, the dialog
 * window is stretched to the display width and to 95% of the display height left after the status
 * bar.
 */
package kr.mimevik.heydealer.ui.price.dialog.meta

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import decoration.DividerItemDecoration
import event.PriceEvent
import app.databinding.PriceCarMetaBinding3
import kr.mimevik.library.enums.ToastTypeModel
import app.ui.base.DialogFragmentTemplate
import kotlin.math.roundToInt
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarMetaModel
import app.util2.ScreenUtil

@AndroidEntryPoint
class PriceCarMetaDialogFragment : Hilt_PriceCarMetaDialogFragment<PriceCarMetaBinding3, PriceCarMetaViewModel, PriceEvent>(R.layout.dialog_price_car_meta) {

    companion object : DialogFragmentTemplate<PriceCarMetaDialogFragment>() {
        private const val KEY_CAR_MODEL = "KEY_CAR_MODEL"

        /**
         * The model, which may be null, is passed to the template's show under KEY_CAR_MODEL.
         */
        fun show(fragmentManager: FragmentManager, model: CarMetaModel.Model?) {
            show(fragmentManager, KEY_CAR_MODEL to model)
        }
    }

    override val viewModel by viewModels<PriceCarMetaViewModel>()

    interface SelectionListener {
        fun onCarMetaSelected(model: CarMetaModel.Model, grade: CarMetaModel.Grade?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Does not call super, so back never dismisses the dialog here and only the view
             * model's step changes.
             */
            override fun onBackPressed() {
                viewModel.moveToPrevStep()
            }
        }
    }

    override fun handleEvent(event: PriceEvent) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindDividerDecoration()

        withViewModel {
            // Listeners are checked in order (parent fragment, target fragment, activity), and the
            // first match is used; if none implements the interface, the selection is dropped.
            selection.observe { (model, grade) ->
                val listener = parentFragment as? SelectionListener
                    ?: targetFragment as? SelectionListener
                    ?: activity as? SelectionListener

                listener?.onCarMetaSelected(model, grade)
            }

            emptyEvent.observe {
                showToast(R.string.select_not_empty_car_meta_msg, ToastTypeModel.DEFAULT)
            }
        }

        adjustDialogSize()
    }

    private fun bindDividerDecoration() {
        withBinding {
            // The divider is 24dp, converted to pixels with the system display metrics; the lambda
            // returns the same drawable for every position.
            val itemDecor = DividerItemDecoration(
                orientation = 1,
                dividerSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24F, Resources.getSystem().displayMetrics
                ).roundToInt(),
                getCustomDividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_divider_price)!!
                    .let { drawable -> { _: Int -> drawable } }
            )

            // One decoration instance is shared by all four lists.
            firstList.addItemDecoration(itemDecor)
            fourthList.addItemDecoration(itemDecor)
            thirdList.addItemDecoration(itemDecor)
            secondList.addItemDecoration(itemDecor)
        }
    }

    private fun adjustDialogSize() {
        // Returns quietly if the view is already gone.
        val view = view ?: return

        // Window sizing waits until the view has been laid out. The listener removes itself first,
        // so resizeDialog runs only once.
        if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int,
                    right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    resizeDialog()
                }
            })
        } else {
            resizeDialog()
        }
    }

    private fun resizeDialog() {
        val activityDisplaySize = Point()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getSize(activityDisplaySize)

        // For example, a display height of 2000 with an 80 px status bar gives 1920 here, and a
        // dialog height of 1824 below.
        val activityRectHeight = activityDisplaySize.y - ScreenUtil.getStatusBarHeight(requireContext())

        val deviceDisplaySize = Point()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getSize(deviceDisplaySize)
        val deviceDisplayWidth = deviceDisplaySize.x

        val dialogHeight = (activityRectHeight * 0.95f).toInt()

        // Inside window.apply, copyFrom, width and height refer to these new LayoutParams, while
        // attributes refers to the window's own. So the current attributes are copied, resized,
        // and assigned back, and the window then applies the change.
        WindowManager.LayoutParams().apply params@{
            dialog?.window?.apply {
                copyFrom(attributes)
                width = deviceDisplayWidth
                height = dialogHeight
                attributes = this@params
            }
        }
    }
}
