package data.bound

import app.data.result.DataResource
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable

internal class RxBoundResource<DomainType, DataType>(
    source: Single<DataType>
) : RxBaseBoundResource<DomainType, DataType>(source) {

    /**
     * Each subscription emits Loading first, then subscribes to the source anew; disposing the
     * subscription disposes the source's.
     */
    override fun subscribeActual(observer: Observer<in DataResource<DomainType>>) {
        val disposable = SerialDisposable()
        observer.onSubscribe(disposable)
        observer.onNext(DataResource.loading())
        disposable.replace(subscribeToSource(emitter = observer))
    }
}
