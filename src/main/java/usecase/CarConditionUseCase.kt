/*
 * Sends condition details for one hash id to watchItem and returns its Observable without
 * transforming it.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarConditionInfo
import app.remote.ContentApi
import io.reactivex.Observable

class CarConditionUseCase(
    private val registerRepository: ContentApi
) {
    /**
     * The result type is DataResource<Unit>, so callers learn only the outcome, not any returned
     * data.
     */
    operator fun invoke(
        hashId: String,
        carConditionInfo: CarConditionInfo
    ): Observable<DataResource<Unit>> {
        return registerRepository.watchItem(hashId, carConditionInfo)
    }
}
