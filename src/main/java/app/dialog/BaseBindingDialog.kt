package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.StyleIds
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A dialog whose content is the data-binding layout of getLayoutId, read as an Rx stream of
 * results of type D: subscribing to buildObservable shows the dialog, and the stream completes when
 * the dialog is dismissed.
 */
abstract class BaseBindingDialog<D : Any, B : ViewDataBinding>(context: Context) :
    AppCompatDialog(context, StyleIds.dialogTheme) {

    abstract fun getLayoutId(): Int

    /**
     * Inflated and set as the content on first use, which may be in a subclass's init block.
     */
    protected val binding: B by lazy {
        DataBindingUtil.inflate<B>(LayoutInflater.from(context), getLayoutId(), null, false)!!.also {
            setContentView(it.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private val results = PublishSubject.create<D>()

    init {
        setOnDismissListener { results.onComplete() }
    }

    fun buildObservable(): Observable<D> = results.doOnSubscribe {
        binding.root
        if (!isShowing) show()
    }
}
