package permission.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import permission.PermissionInfo
import permission.PermissionResult
import permissionutil.PermissionUtils

/**
 * Base of the permission dialogs: inflates [layoutId] into its binding, and reports through
 * [toObservable] whether the permission is granted once the dialog is dismissed.
 */
abstract class PermissionDialogBase<B : ViewDataBinding>(
    context: Context,
    permissionInfo: PermissionInfo
) : AppCompatDialog(context) {
    protected val permissionName = permissionInfo.permissionName

    abstract val layoutId: Int

    protected val binding: B by lazy {
        DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, null, false)!!.also {
            setContentView(it.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private val results = PublishSubject.create<PermissionResult>()

    init {
        setCanceledOnTouchOutside(false)
        // The permission state is read when the dialog closes, so the result is what the user
        // left it at (granted in the system prompt or in the settings screen).
        setOnDismissListener {
            results.onNext(PermissionResult(permissionName, PermissionUtils.isGranted(permissionName)))
            results.onComplete()
        }
    }

    /** Shows the dialog on subscription; emits the permission state when it is dismissed. */
    fun toObservable(): Observable<PermissionResult> = results.doOnSubscribe {
        binding.root
        if (!isShowing) show()
    }
}
