/*
 * Acts as a suspending callback that stores each share info it receives, including null, as the
 * current value of the given state flow.
 */
package kr.mimevik.heydealer.ui.register.price

import kotlinx.coroutines.flow.MutableStateFlow
import kr.mimevik.heydealer.model.RegisterPriceShareInfoModel

internal class ShareInfoValueSetter(
    private val shareInfo: MutableStateFlow<RegisterPriceShareInfoModel?>
) : suspend (RegisterPriceShareInfoModel?) -> Unit {
    override suspend fun invoke(p1: RegisterPriceShareInfoModel?) {
        shareInfo.value = p1
    }
}
