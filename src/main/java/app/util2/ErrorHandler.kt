/*
 * Turns thrown errors into user feedback and error reports. handleError unwraps one wrapper level
 * and sorts the error as network, unauthorized, ignored or normal. Network errors show a toast and
 * close the current activity. Normal errors go to recordError and showError. recordError skips
 * ignorable errors and sends the rest to Crashlytics or to developer-mode handling. HTTP errors
 * are shown as a server-error toast, or as a popup or toast built from the parsed JSON error body.
 */
package app.util2

import app.BaseApplication
import app.CrashlyticsConfig
import app.R
import app.binding.adapter.gson
import app.binding.adapter.logStackTrace
import popup.PopupDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.InterruptedIOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kr.mimevik.library.developer.DeveloperModeUtil
import kr.mimevik.library.developer.ExceptionHandleType
import kr.mimevik.library.enums.ExceptionType
import kr.mimevik.library.exception.DevModeException
import kr.mimevik.library.exception.IgnoreException
import kr.mimevik.library.exception.LogException
import kr.mimevik.library.exception.UnAuthorizedException
import kr.mimevik.library.exception.UnableNetworkException
import kr.mimevik.library.remote.model.HeydealerHttpException
import retrofit2.HttpException

object ErrorHandler {

    /**
     * Does nothing when no activity is being tracked.
     */
    private fun finishCurrentActivity() {
        BaseApplication.instance.currentActivity?.finish()
    }

    /**
     * Network types are checked first. ConnectException subclasses SocketException, so it is
     * classed NETWORK here, although isIgnorable lists it.
     */
    private fun toExceptionType(e: Throwable): ExceptionType {
        val isIgnoreException = e is IgnoreException || e is SocketTimeoutException || e is CancellationException
        return when {
            e is SSLException || e is SSLHandshakeException || e is SocketException || e is UnknownHostException || e is UnableNetworkException -> ExceptionType.NETWORK
            e is UnAuthorizedException -> ExceptionType.UNAUTHORIZED
            // SocketTimeoutException is not a SocketException, so a timeout lands here and
            // handleError does nothing with it.
            isIgnoreException -> ExceptionType.IGNORE
            else -> ExceptionType.NORMAL
        }
    }

    /**
     * Unwraps only one level, and only when a cause exists. For example,
     * RuntimeException(UnknownHostException) becomes UnknownHostException and then NETWORK. A
     * wrapper with no cause is returned unchanged.
     */
    private fun unwrapCause(e: Throwable): Throwable {
        val isUnwrapTarget = e is OnErrorNotImplementedException || e is RuntimeException || e is FirebaseRemoteConfigClientException
        return if (isUnwrapTarget) e.cause ?: e else e
    }

    /**
     * The trace is rendered to a string before branching, so the LOG and TOAST modes can show it.
     * CRASH rethrows to the caller.
     */
    private fun handleDeveloperException(e: Throwable) {
        val stringWriter = StringWriter()
        e.printStackTrace(PrintWriter(stringWriter))
        val stackTrace = stringWriter.toString()
        when (DeveloperModeUtil.getExceptionHandleType()) {
            ExceptionHandleType.CRASH -> throw e
            ExceptionHandleType.LOG -> LogFacade.debug(stackTrace)
            ExceptionHandleType.TOAST -> Toaster.showDefault(stackTrace)
            else -> { /* do nothing */
            }
        }
    }

    /**
     * The range is inclusive, so 503 counts and 404 does not.
     */
    private fun isServerError(e: HttpException) = e.code() in 500..599

    private fun showServerError(e: HttpException) {
        Toaster.showDefault(BaseApplication.instance.getString(R.string.server_error))
    }

    /**
     * recordError uses this to skip reporting. Every HttpException counts as ignorable here, so
     * HTTP errors are shown to the user but never reported.
     */
    fun isIgnorable(throwable: Throwable): Boolean {
        return (throwable is IgnoreException ||
            throwable is HttpException ||
            throwable is ConnectException ||
            throwable is SocketTimeoutException ||  // NOTE: subclass of InterruptedIOException
            throwable is CancellationException ||
            throwable is UnknownHostException ||
            throwable is UnableNetworkException ||
            throwable is ClosedSendChannelException ||
            throwable is InterruptedIOException
            )
    }

    /**
     * Falls back to the general error text when the exception, its toast or its message is null.
     */
    fun getErrorMessage(e: HeydealerHttpException?): String {
        return e?.toast?.message ?: BaseApplication.instance.getString(R.string.general_error)
    }

    /**
     * Returns null when there is no response or error body. string() consumes the body, so read it
     * once per exception.
     */
    fun parseErrorBody(httpException: HttpException): HeydealerHttpException? {
        val jsonString = httpException.response()?.errorBody()?.string() ?: return null
        val classSimpleName = HeydealerHttpException::class.java.name
        val exception = runCatching {
            gson.fromJson(jsonString, HeydealerHttpException::class.java)
        }
        // A parse failure goes back through handleError. An IllegalArgumentException has no cause,
        // so it stays NORMAL and is recorded with a general-error toast.
        exception.onFailure { throwable ->
            handleError(
                IllegalArgumentException("[존재할 수 없는 case][$classSimpleName] json 파싱 오류 발생 - ${throwable.message} : $jsonString")
            )
        }
        return exception.getOrNull()
    }

    /**
     * The classification runs inside try, so a failure while toasting or recording is reported
     * instead of escaping to the caller.
     */
    fun handleError(originalThrowable: Throwable) {
        val e: Throwable = unwrapCause(originalThrowable)
        e.logStackTrace()

        try {
            val type: ExceptionType = toExceptionType(e)
            when (type) {
                ExceptionType.NETWORK -> {
                    Toaster.showDefaultRes(R.string.network_error)
                    finishCurrentActivity()
                }
                ExceptionType.UNAUTHORIZED -> {
                    Toaster.showDefault(BaseApplication.instance.getString(R.string.auth_error))
                }
                ExceptionType.NORMAL -> {
                    // Only the wrapped cause is recorded, and no UI is shown. A null cause throws
                    // from !!, which the catch below reports.
                    if (e is LogException) {
                        recordError(e.cause!!)
                    } else {
                        recordError(e)
                        showError(e)
                    }
                }
                else -> { /* do nothing */
                }
            }
        } catch (exception: Exception) {
            recordError(RuntimeException("ErrorUtil::handleError 내부에러: ", exception))
        }
    }

    /**
     * No popup payload, including a null e, gives a toast. A payload with an activity gives the
     * dialog. A payload without an activity shows nothing.
     */
    fun showErrorPopup(e: HeydealerHttpException?) {
        val topActivity = BaseApplication.instance.currentActivity
        val popupDto = e?.popup
        when {
            popupDto == null -> Toaster.showDefault(getErrorMessage(e))
            topActivity != null -> PopupDialog(topActivity, popupDto).show()
        }
    }

    /**
     * A 5xx response skips body parsing. OnErrorNotImplementedException recurses on its cause;
     * when that cause is null, the IllegalStateException ends in the general-error toast.
     */
    fun showError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                if (isServerError(throwable)) {
                    showServerError(throwable)
                    return
                }
                showErrorPopup(parseErrorBody(throwable))
            }
            is OnErrorNotImplementedException -> {
                showError(throwable.cause ?: IllegalStateException())
            }
            else -> {
                Toaster.showDefault(BaseApplication.instance.getString(R.string.general_error))
            }
        }
    }

    fun recordError(originalThrowable: Throwable) {
        // Unwraps again because this method can also be called directly, not only from
        // handleError.
        val e: Throwable = unwrapCause(originalThrowable)
        if (isIgnorable(e)) return
        e.logStackTrace()
        when {
            // Without Crashlytics, the error is wrapped in DevModeException and handled by the
            // developer-mode setting.
            CrashlyticsConfig.enableCrashlytics -> FirebaseCrashlytics.getInstance().recordException(e)
            else -> handleDeveloperException(DevModeException(e))
        }
    }
}
