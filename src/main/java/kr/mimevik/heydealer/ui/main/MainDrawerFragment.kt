/*
 * Fragment behind the main drawer that shows the user's recent cars in a list and turns the view
 * model's event streams into navigation, activity launches or a confirm dialog. The drawer
 * header's recycler view is bound to an adapter that holds the view model, so item actions go back
 * through it, and each recentCar value replaces the list. Register, trade and default events go
 * through dispatchNavigation to the host activity. The host MainActivity's refresh listener and
 * titleFlow are both forwarded into the view model.
 */
package kr.mimevik.heydealer.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import activity.Singleton
import app.databinding.MainDrawerBinding2
import dialog.ConfirmDialogBuilder
import app.register.MainDrawerCarAdapter
import app.register.Navigator
import app.register.RegisterEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.model.CarDeletionInfoModel
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.main.appinfo.AppInfoActivity
import kr.mimevik.heydealer.ui.mycars.MyCarsActivity
import kr.mimevik.heydealer.ui.price.PriceActivity
import kr.mimevik.library.developer.DeveloperModeUtil

class MainDrawerFragment : Hilt_MainDrawerFragment<MainDrawerBinding2, MainDrawerViewModel, Singleton>(R.layout.fragment_main_drawer) {

    override val viewModel: MainDrawerViewModel by viewModels()

    override fun releaseResources() = Unit

    /**
     * Lazy, so it is first built in setupRecyclerView, after the view model can be resolved; the
     * adapter gets the view model so item actions reach the event streams observed below.
     */
    private val adapter by lazy { MainDrawerCarAdapter(viewModel) }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * If the host activity does not implement Navigator, the event is dropped without any error.
     */
    private fun dispatchNavigation(event: RegisterEvent) {
        (requireActivity() as? Navigator)?.navigate(event)
    }

    private fun setupRecyclerView() {
        withBinding { drawerHeader.recyclerView.adapter = adapter }
    }

    /**
     * Each drawer refresh asks the view model to reload, passing true and the listener's argument
     * on to loadMyRecentCar.
     */
    private fun setupDrawerCallback() {
        (activity as? MainActivity)?.setDrawerRefreshListener { viewModel.loadMyRecentCar(true, it) }
    }

    private fun openMyCars(onSuccess: () -> Unit) {
        // With no car id yet, this returns before subscribing, so onSuccess is never called.
        val carId = viewModel.carId.value ?: return
        MyCarsActivity.subscribe(requireContext(), carId) {
            // Only a non-null result is navigated to, but onSuccess runs either way once the
            // screen reports back.
            if (it != null) {
                dispatchNavigation(it)
            }
            onSuccess()
        }
    }

    private fun openAppInfo() {
        startActivity(Intent(context, AppInfoActivity::class.java))
    }

    private fun openChat() {
        ChatFlowActivity.startChat(requireContext(), ChatReferrerTypeModel.MAIN_MENU)
    }

    private fun openPrice() {
        PriceActivity.startActivity(requireContext())
    }

    /**
     * The view model's delete action comes in as onSuccess and runs only from the dialog's
     * subscribe callback.
     */
    private fun showDeleteConfirm(info: CarDeletionInfoModel.Available, onSuccess: () -> Unit) {
        ConfirmDialogBuilder(requireContext()).title(info.title).message(info.content)
            .positiveText(R.string.delete).negativeText(R.string.cancel).show().subscribe {
                onSuccess()
            }
    }

    private fun openDeveloperMode() = DeveloperModeUtil.showDeveloperModeActivity(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the observers start, so the list set from recentCar lands
        // in the recycler view.
        setupRecyclerView()
        setupDrawerCallback()

        withViewModel {
            recentCar.observeLiveData {
                adapter.setItems(it.cars)
            }

            showDefaultEventView.observeFlow {
                dispatchNavigation(RegisterEvent.CarNumber())
            }

            registerCarEventView.observeFlow {
                // The emitted value is wrapped in a Temp referrer before it goes to the price
                // step.
                dispatchNavigation(RegisterEvent.Price(RegisterPriceReferrerModel.Temp(it)))
            }

            tradeCarEventView.observeFlow {
                dispatchNavigation(RegisterEvent.Trade(it, null))
            }

            showAllMyCarsEventView.observeFlow {
                openMyCars(it)
            }

            // Each emission is a pair of the deletion info and the action to run once the dialog
            // confirms.
            deleteCarEventView.observeFlow { (deletionInfo, deleteAction) ->
                showDeleteConfirm(deletionInfo, deleteAction)
            }

            openAppInfoEventView.observeFlow {
                openAppInfo()
            }

            openChatEventView.observeFlow {
                openChat()
            }

            openPriceEventView.observeFlow {
                openPrice()
            }

            openDeveloperModeEventView.observeFlow {
                openDeveloperMode()
            }
        }

        // Forwards the values emitted by the hosting MainActivity to the view model
        lifecycleScope.launch {
            // Collection is skipped when the host is not a MainActivity. It runs in the fragment's
            // lifecycleScope, so it is cancelled when the fragment is destroyed.
            val mainActivity = activity as? MainActivity ?: return@launch
            // collect suspends for as long as the flow keeps emitting, so this coroutine stays
            // active until the scope is cancelled.
            mainActivity.titleFlow.collect {
                viewModel.handleDrawerUpdate(it)
            }
        }
    }

    /**
     * As a fun interface it can be given as a lambda that receives the isOpen flag.
     */
    fun interface OnToggleListener {
        fun onToggle(isOpen: Boolean)
    }
}
