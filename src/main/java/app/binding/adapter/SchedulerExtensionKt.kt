/*
 * Subscribes Completable, Observable and Single work on the io scheduler and delivers results on
 * the Android main thread; the lifecycle variant then composes the provider's lifecycle
 * transformer.
 */
@file:JvmName("SchedulerExtensionKt")

package app.binding.adapter

import activity.RxLifecycleProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * subscribeOn picks where the upstream subscribes, while observeOn moves every downstream emission
 * onto the main thread.
 */
fun Completable.applyCompletableSchedulers(): Completable = subscribeOn(Schedulers.io()).observeOn(
    AndroidSchedulers.mainThread()
)

fun <T> Observable<T>.applySchedulers(): Observable<T> = subscribeOn(
    Schedulers.io()
).observeOn(
    AndroidSchedulers.mainThread()
)

fun <T> Single<T>.applySingleSchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

// 스케줄러를 적용한 뒤 라이프사이클에 바인딩합니다
fun <T> Observable<T>.applySchedulersWithLifecycle(libraryLifecycle: RxLifecycleProvider): Observable<T> =
    applySchedulers().compose(libraryLifecycle.lifecycle())
