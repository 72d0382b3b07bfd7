/*
 * Adapts RxJava streams of DataResource: one maps the payload while keeping the Success, Error or
 * Loading state, the other routes each state to its own callback.
 */
@file:JvmName("ResourceExtensionKt")

package app.binding.adapter

import app.data.result.DataResource
import app.util2.ErrorHandler
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun <Source, Destination> Observable<DataResource<Source>>.mapResourceData(mapper: (Source) -> Destination): Observable<DataResource<Destination>> =
    map {
        when (it) {
            is DataResource.Success -> DataResource.success(mapper(it.data))
            is DataResource.Error -> DataResource.error(it.error)
            is DataResource.Loading -> DataResource.loading(it.data?.let(mapper))
        }
    }

/**
 * Error resources and stream failures both reach onError, which defaults to
 * ErrorHandler.handleError.
 */
fun <T : Any> Observable<DataResource<T>>.subscribeResource(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit = ErrorHandler::handleError,
    onLoading: (T?) -> Unit = {}
): Disposable =
    subscribe({ resource ->
        when (resource) {
            is DataResource.Success -> onNext(resource.data)
            is DataResource.Error -> onError(resource.error)
            is DataResource.Loading -> onLoading(resource.data)
        }
    }) { error ->
        onError(error)
    }
