/*
 * Turns permission dialog events into register updates for one car. Shown, denied and granted
 * become steps FIRST, SECOND and THIRD. Each update starts as a coroutine in the given scope and
 * is not awaited.
 */
package prisadex

import channel.ContactChannelResolver
import permission.dialog.PermissionRequestDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.PermissionStepModel
import app.data.result.collectDataResource
import usecase.UpdateRegisterUseCase
import app.util2.ErrorHandler

internal class SendPrisaDexListener(
    private val carHashId: String,
    private val coroutineScope: CoroutineScope,
    private val logPermissionUseCase: UpdateRegisterUseCase
) : PermissionRequestDialog.Listener {

    private fun sendPrisaDex(permission: String, permissionStep: PermissionStepModel) {
        // The channel is resolved before launching, so a failure here throws in the caller's
        // callback, not inside the coroutine.
        val contactChannel = ContactChannelResolver.toContactChannel(permission).toChannel()
        // Updates run fire-and-forget, so cancelling the scope drops any that are still pending.
        coroutineScope.launch {
            val registerResource =
                logPermissionUseCase.updateRegister(carHashId, contactChannel, permissionStep.toDomain())
            // Results are ignored; only failures are passed to the error handler.
            registerResource.collectDataResource({ }, ErrorHandler::handleError)
        }
    }

    override fun onGranted(permission: String) {
        sendPrisaDex(permission, PermissionStepModel.THIRD)
    }

    override fun onShown(permission: String) {
        sendPrisaDex(permission, PermissionStepModel.FIRST)
    }

    override fun onDenied(permission: String) {
        sendPrisaDex(permission, PermissionStepModel.SECOND)
    }
}
