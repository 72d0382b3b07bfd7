/*
 * Declares lookups that emit lists of nested CarChoice types, none of them suspend. Every payload
 * except CarDetail is offered both as an RxJava Observable, which takes an extra type string, and
 * as a kotlinx Flow without it. A caller switching between the two styles has to match them by
 * payload type, because the method names do not line up.
 */
package app.remote

import app.data.result.DataResource
import app.model4.CarChoice
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable
interface GroupRepository {
    /**
     * The get members that take a type return Observable, and the observe members return Flow.
     */
    fun getGroupMembers(type: String, models: String): Observable<DataResource<List<CarChoice.CarModelGroup>>>
    /**
     * CarDetail lists come only from this Observable, and no Flow member here yields them.
     */
    fun getGroupSets(type: String, structureCode: String): Observable<DataResource<List<CarChoice.CarDetail>>>
    fun getGroupTabs(type: String, name: String): Observable<DataResource<List<CarChoice.CarModel>>>
    fun getGroupStats(type: String, name: String): Observable<DataResource<List<CarChoice.CarGrade>>>
    fun observeGroupMembers(name: String): Flow<DataResource<List<CarChoice.CarModelGroup>>>
    fun getGroupTypes(type: String): Observable<DataResource<List<CarChoice.CarBrand>>>
    fun observeGroupTypes(): Flow<DataResource<List<CarChoice.CarBrand>>>
    /**
     * Yields CarModel lists, the same payload getGroupTabs gives as an Observable.
     */
    fun observeGroupSets(categoryId: String): Flow<DataResource<List<CarChoice.CarModel>>>
    /**
     * Yields CarGrade lists, matching getGroupStats rather than getGroupTabs.
     */
    fun observeGroupTabs(categoryId: String): Flow<DataResource<List<CarChoice.CarGrade>>>
}
