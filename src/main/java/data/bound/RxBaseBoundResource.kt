/*
 * Subscribes to a Single source for an observer, maps its value to a domain success item or its
 * failure to an error item, and then completes the observer.
 */
package data.bound

import app.data.result.DataResource
import app.entity2.toDomainFlow
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal abstract class RxBaseBoundResource<DomainType, DataType>(
    private val source: Single<DataType>
) : Observable<DataResource<DomainType>>() {

    protected open fun subscribeToSource(
        emitter: Observer<in DataResource<DomainType>>,
        onSuccessAction: ((DataType) -> Unit)? = null
    ): Disposable {
        // The second doAfterSuccess runs after subscribe's success callback, so the observer
        // receives onNext before onComplete.
        return source
            .doAfterSuccess { onSuccessAction?.invoke(it) }
            .toDomainFlow<DataType, DomainType>()
            .doAfterSuccess { emitter.onComplete() }
            .subscribe(
                { domainModel -> emitter.onNext(DataResource.success(domainModel)) },
                { throwable ->
                    emitter.onNext(DataResource.error(throwable))
                    emitter.onComplete()
                }
            )
    }
}
