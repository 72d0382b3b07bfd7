/*
 * Holds the promotion screen's state: the promotion list as a read-only StateFlow and the code the
 * user types. Promotions load once at construction and again after each successfully added code.
 * Adding checks the code's length first, then calls dismiss, then submits the code. Both requests
 * pass their results through whenSuccess, which acts only on success.
 */
package kr.mimevik.heydealer.ui.promotion

import activity.Singleton
import app.binding.adapter.mapDataListFlow
import app.data.result.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.mvvm.BaseViewModel
import app.prefs.PromotionUtil
import app.util2.subdomainPrefix
import javax.inject.Inject
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PromotionModel
import kr.mimevik.heydealer.model.toPresentation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import usecase.AddPromotionCodeUseCase
import usecase.PromotionUseCase2
import usecase2.UrlUseCase

class PromotionViewModel @Inject constructor(
    private val getPromotionListUseCase: PromotionUseCase2,
    private val addPromotionCodeUseCase: AddPromotionCodeUseCase,
    private val showWebUseCase: UrlUseCase
) : BaseViewModel<Singleton>() {

    private val _promotions = MutableStateFlow<List<PromotionModel>>(emptyList())
    val promotions = _promotions.asStateFlow()

    /**
     * Serves as the input field; it is reset to empty after a successful add.
     */
    val promotionCode = MutableStateFlow("")

    init {
        loadPromotions()
    }

    fun addPromotionCode() {
        promotionCode.value.let { code ->
            if (!PromotionUtil.isValidLength(code)) {
                showToast(R.string.invalid_promotion_code)
                return
            }

            dismiss()
            launchInScope {
                addPromotionCodeUseCase.add(code).whenSuccess {
                    showSuccessToast(R.string.promotion_add_complete)
                    // Clearing before the reload leaves the field empty for the next code; on
                    // failure the typed code stays.
                    promotionCode.value = ""
                    loadPromotions()
                }
            }
        }
    }

    fun loadPromotions() {
        launchInScope {
            // Each item is mapped to its presentation model; if the load fails, the StateFlow
            // keeps its previous list.
            getPromotionListUseCase.getPromotions().mapDataListFlow {
                it.toPresentation()
            }.whenSuccess {
                _promotions.value = it
            }
        }
    }

    fun openBenefitPopup() {
        showWebUseCase.openUrl(benefitPopupUrl)
    }

    private fun launchInScope(block: suspend CoroutineScope.() -> Unit) = launchTagged(block = block)

    /**
     * Collects the flow to its end and runs action with its data when it succeeded; failures go to
     * the error handling.
     */
    private suspend fun <T> Flow<DataResource<T>>.whenSuccess(action: suspend (T) -> Unit) {
        await(this)?.let { action(it) }
    }

    private companion object {
        val benefitPopupUrl = "https://${subdomainPrefix()}page.carmarket.example/tesla-customer-benefit-popup"
    }
}
