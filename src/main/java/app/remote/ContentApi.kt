/*
 * Declares remote calls for content items, pages, folders and entries, each reporting its outcome
 * as DataResource. Most members are suspend, so a caller first needs a coroutine to get the Flow
 * and then must collect it. listLabels, listEntries and getEntryHistory return their Flow without
 * suspending, and watchItem alone uses an RxJava Observable. Many fetch and edit calls share
 * RegisterDetail as their payload, so one result type serves several endpoints.
 */
package app.remote

import accident.SelreNixInfo
import accident.ReservationTime
import app.common.ContactChannel
import app.common.RegistrantType
import app.common.StepOrder
import app.data.result.DataResource
import app.model4.Corporate
import app.model4.CarConditionInfo
import app.model4.SelectedTruckInfo as ItemUpdate
import app.model4.PreInspectionState
import app.model4.RegisterDetail
import app.model4.RegisterPriceShareInfo
import app.model4.SelectedCarInfo
import app.model4.Validation
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable
interface ContentApi {
    /**
     * The module is keyed by a String while the groups are keyed by Int ids. The list type does
     * not exclude an empty or repeated id list.
     */
    suspend fun assignGroups(
        moduleId: String,
        groupIds: List<Int>
    ): Flow<DataResource<Unit>>

    suspend fun fetchCourse(itemId: String): Flow<DataResource<RegisterDetail>>

    suspend fun getCourseAssets(itemId: String): Flow<DataResource<RegisterPriceShareInfo>>

    suspend fun fetchComments(
        moduleId: String,
        type: String
    ): Flow<DataResource<List<ReservationTime>>>

    suspend fun fetchFolder(pageId: String): Flow<DataResource<RegisterDetail>>

    suspend fun fetchPage(
        alertId: String,
        columnId: Int
    ): Flow<DataResource<RegisterDetail>>

    fun listLabels(codes: String): Flow<DataResource<List<Corporate>>>

    /**
     * A List of pairs, unlike a Map, lets the same first string appear more than once and keeps
     * the order given.
     */
    suspend fun updateFields(
        pageId: String,
        blocks: List<Pair<String, String>>
    ): Flow<DataResource<RegisterDetail>>

    /**
     * ItemUpdate is an import alias, so this body is app.model4.SelectedTruckInfo.
     */
    suspend fun updateItem(
        folderId: String,
        body: ItemUpdate
    ): Flow<DataResource<RegisterDetail>>

    suspend fun fetchRoster(itemId: String): Flow<DataResource<RegisterDetail>>

    suspend fun fetchDetails(tabId: String): Flow<DataResource<RegisterDetail>>

    fun listEntries(tabId: String): Flow<DataResource<List<SelreNixInfo>>>

    /**
     * The only member here returning Observable instead of Flow, and it is also not suspend.
     */
    fun watchItem(
        itemId: String,
        body: CarConditionInfo
    ): Observable<DataResource<Unit>>

    suspend fun createEntry(
        url: String,
        body: PreInspectionState
    ): Flow<DataResource<Unit>>

    suspend fun editEntry(
        url: String,
        body: SelectedCarInfo
    ): Flow<DataResource<RegisterDetail>>

    /**
     * Not suspend. The signature puts no bound on count.
     */
    fun getEntryHistory(
        url: String,
        count: Int
    ): Flow<DataResource<Validation>>

    suspend fun submitForm(postId: String, token: ContactChannel, response: StepOrder): Flow<DataResource<Unit>>

    /**
     * The Boolean answer arrives inside DataResource, so the caller reads it from an emission
     * rather than a return value.
     */
    suspend fun verifyAccess(itemId: String, listName: String, stat: RegistrantType): Flow<DataResource<Boolean>>
}
