package data.bound

import app.data.result.DataResource
import io.reactivex.Observer
import io.reactivex.Single

internal class RxBoundResource<DomainType, DataType>(
    source: Single<DataType>
) : RxBaseBoundResource<DomainType, DataType>(source) {

    /**
     * Each subscription emits Loading first, then subscribes to the source anew.
     */
    override fun subscribeActual(observer: Observer<in DataResource<DomainType>>) {
        observer.onNext(DataResource.loading())
        subscribeToSource(emitter = observer)
    }
}
