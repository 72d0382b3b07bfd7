/*
 * Declares the remote calls for assignments as a contract with no bodies, each reporting its
 * outcome as DataResource values. All members deliver through a kotlinx Flow except
 * observeAssignment, which uses an RxJava Observable. Members marked suspend need a coroutine just
 * to obtain their Flow, while the rest return it directly. In every case, nothing arrives until
 * the Flow is collected or the Observable is subscribed. Results typed DataResource<Unit> carry
 * only the status of the call, while the others also carry a payload such as a model or a list.
 */
package app.remote

import accident.AddressInfo
import accident.ReservationTime
import app.common.BidButtonType
import app.common.PageType
import app.data.result.DataResource
import app.model4.Answer
import app.model4.ChecklistItem
import app.model4.Gifticon
import app.model4.KakaoAuth
import app.model4.LoginCredential
import app.model4.Progress
import app.model4.RetryRequirementInfo
import app.model4.ScheduleChoice
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable
import java.util.Date

interface AssignmentApi {

    /**
     * Suspend, so a caller needs a coroutine to get the Flow, then must collect it to see any
     * result.
     */
    suspend fun submitAssignment(
        identifier: String,
        label: String,
        date: Date,
        category: String,
        link: String
    ): Flow<DataResource<Unit>>

    fun getAssignment(assignmentId: String, score: Int): Flow<DataResource<Unit>>

    fun getAssignmentDetails(assignmentId: String): Flow<DataResource<Gifticon>>

    /**
     * Returns Observable rather than Flow, and is not suspend.
     */
    fun observeAssignment(hashId: String, score: Int, comment: String, isAnonymous: Boolean): Observable<DataResource<Unit>>


    /**
     * Each emission holds a whole list rather than one item at a time.
     */
    suspend fun listAssignmentGrades(assignmentId: String): Flow<DataResource<List<ReservationTime>>>

    fun getAssignmentFeedback(assignmentId: String, suspended: String, response: Answer): Flow<DataResource<Progress>>


    suspend fun getAssignmentFile(assignmentId: String, section: RetryRequirementInfo): Flow<DataResource<String>>

    fun getAssignmentStatus(assignmentId: String): Flow<DataResource<Unit>>


    fun getAssignmentRubric(assignmentId: String): Flow<DataResource<Unit>>

    suspend fun updateAssignment(assignmentId: String, record: ScheduleChoice): Flow<DataResource<Unit>>

    /**
     * The signature puts no range on reserveMeter, so any Int, including zero or negative values,
     * compiles.
     */
    fun getAssignmentDueInfo(carHashId: String, userLocation: AddressInfo, reserveAt: Date, reserveMeter: Int): Flow<DataResource<Unit>>


    suspend fun postAssignmentComment(
        assignmentId: String,
        classType: PageType,
        message: String
    ): Flow<DataResource<Unit>>

    fun observeAssignmentDue(identifier: String, date: Date, teamId: String): Flow<DataResource<Unit>>


    suspend fun saveAssignmentDraft(
        comment: String,
        assignmentId: String,
        classType: BidButtonType
    ): Flow<DataResource<Unit>>

    fun deleteAssignment(assignmentId: String): Flow<DataResource<Unit>>

    fun getAssignmentOptions(
        assignmentId: String,
        credentials: LoginCredential
    ): Flow<DataResource<Unit>>


    /**
     * Each emission yields a single model, not a list.
     */
    fun listAssignmentSubmissions(assignmentId: String, member: String): Flow<DataResource<KakaoAuth>>

    fun updateAssignmentGroups(assignmentId: String, teamsets: List<ChecklistItem>): Flow<DataResource<Unit>>

    fun listAssignmentGroups(assignmentId: String): Flow<DataResource<List<ChecklistItem>>>

    fun archiveAssignment(assignmentId: String): Flow<DataResource<Unit>>

    fun restoreAssignment(assignmentId: String): Flow<DataResource<Unit>>
}
