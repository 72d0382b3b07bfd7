package kr.mimevik.heydealer.ui.mycars

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.viewModels

import app.register.RegisterEvent

import app.mycars.MyCarsNavigator as EmptyViewEvent

import app.ui.base.ActivityTemplate

import app.databinding.MyCarsBinding

import mycars.adapter.MyCarsAdapter

import kr.mimevik.heydealer.model.CarDeletionInfoModel
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel

import dialog.ConfirmDialogBuilder

import kr.mimevik.heydealer.R

class MyCarsActivity: Hilt_MyCarsActivity<MyCarsBinding, MyCarsViewModel, EmptyViewEvent>(
    R.layout.activity_my_cars,
    "내 견적함"
) {

	/**
	 * Gives callers one way to open this screen for a result and to read back the navigation event
	 * it returns.
	 */
	companion object: ActivityTemplate<MyCarsActivity>() {

		private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"

		private const val EXTRA_NAVIGATION = "EXTRA_NAVIGATION"

		/**
		 * Reads back the event that finishWithResult stored; this gives null when the extra is
		 * absent or is not a RegisterEvent.
		 */
		private fun Intent.parseNavigation(): RegisterEvent? {
			return getParcelableExtra<Parcelable>(EXTRA_NAVIGATION) as? RegisterEvent
		}

		/**
		 * Passes carHashId under KEY_CAR_HASH_ID, then hands the parsed event, which may be null,
		 * to subscribeAction.
		 */
		fun subscribe(context: Context, carHashId: String?, subscribeAction: (RegisterEvent?) -> Unit) {
			startActivityForResult(context, KEY_CAR_HASH_ID to carHashId) {
				subscribeAction(parseNavigation())
			}
		}

	}

	override val viewModel by viewModels<MyCarsViewModel>()

	/**
	 * Lazy, so the adapter reads viewModel.carHashId only on first use, in setupList during
	 * onCreate.
	 */
	private val adapter by lazy {
		MyCarsAdapter(viewModel, viewModel.carHashId)
	}

	/**
	 * The result intent must be set before finish() so the caller gets RESULT_OK together with the
	 * event extra.
	 */
	private fun finishWithResult(event: RegisterEvent) {
		Intent().run {
			putExtra(EXTRA_NAVIGATION, event)
			setResult(RESULT_OK, this)
		}
		finish()
	}

	private fun finishWithRegisterPrice(carHashId: String) {
		finishWithResult(RegisterEvent.Price(RegisterPriceReferrerModel.Temp(carHashId)))
	}

	private fun finishWithCarDetail(carHashId: String) {
		finishWithResult(RegisterEvent.Trade(carHashId, null))
	}

	/**
	 * The list gets its adapter and load listener before refreshPages, so the first page load
	 * reaches the view model.
	 */
	private fun setupList() {
		binding.recyclerView.run {
			adapter = this@MyCarsActivity.adapter
			onLoadListener = viewModel

			refreshPages()
		}
	}

	/**
	 * The delete action is not run here; it is handed to the dialog's subscribe callback.
	 */
	private fun showDeleteDialog(deletionInfo: CarDeletionInfoModel.Available, deleteAction: () -> Unit) {
		ConfirmDialogBuilder(this)
			.title(deletionInfo.title)
			.message(deletionInfo.content)
			.positiveButton(R.string.delete)
			.negativeButton(R.string.cancel)
			.show()
			.subscribe { deleteAction() }
	}

	override fun handleViewEvent(event: EmptyViewEvent) {
		TODO("Not yet implemented")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setStatusBarColor(R.color.navy_2)

		setupList()

		with(viewModel) {
			cars.observeLiveData {
				adapter.setItems(it)
			}
			// The scroll to the top is posted so it runs after the refresh just requested.
			clearEvents.observeFlow {
				with(binding.recyclerView) {
					refreshPages()

					post {
						scrollToPosition(0)
					}
				}
			}
			// Only the car hash id is used; the second component is ignored, as in
			// carDetailEvents.
			carUpdateEvents.observeFlow { (carHashId, _) ->
				finishWithRegisterPrice(carHashId)
			}
			deletionInfoEvents.observeFlow { (deletionInfo, deleteAction) ->
				showDeleteDialog(deletionInfo, deleteAction)
			}
			carDetailEvents.observeFlow { (carHashId, _) ->
				finishWithCarDetail(carHashId)
			}
			totalCount.observeLiveData { count ->
				adapter.updateHeaderCount(count)
			}
		}
	}

}
