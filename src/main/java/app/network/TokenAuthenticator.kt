/*
 * OkHttp calls this authenticator when a response asks for authentication. It logs in again with
 * the device's identity, stores the new token and user id, and asks OkHttp to repeat the original
 * request. Any failure returns null, which tells OkHttp to stop and hand the failing response to
 * the caller.
 */
package app.network

import api.AuthApi
import api.UserNotFoundHandler
import device.DeviceInfo
import app.network.error.toHttpStatusException
import app.prefs.PreferenceStore
import app.util2.ErrorHandler
import kotlinx.coroutines.runBlocking
import kr.mimevik.library.exception.HttpStatusException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException

class TokenAuthenticator(
    private val tokenApiService: AuthApi,
    private val device: DeviceInfo,
    private val handleUserNotFound: UserNotFoundHandler,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return runCatching {
            // runBlocking bridges the suspending login into OkHttp's synchronous callback,
            // blocking that network thread until login finishes.
            runBlocking {
                val deviceId = device.getDeviceId()
                val appVersion = device.getAppVersion()
                val pushToken = device.getPushToken()
                tokenApiService.login(
                    deviceId,
                    deviceId,
                    deviceId,
                    appVersion,
                    pushToken,
                ).also {
                    PreferenceStore.saveJwtToken(it.token)
                    PreferenceStore.saveUserHashId(it.user.hashId)
                }
                // Returning the original request makes OkHttp send it again as it is.
                response.request
            }
        }.onFailure {
            // A 404 from login goes to the user-not-found handler. Every other failure, including
            // non-HTTP errors, goes to the general error handler.
            if ((it as? HttpException)?.toHttpStatusException() is HttpStatusException.Code404) {
                handleUserNotFound()
            } else {
                ErrorHandler.handleError(it)
            }
        }.getOrNull()
    }
}
