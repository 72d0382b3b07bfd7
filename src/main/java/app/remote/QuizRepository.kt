/*
 * Declares quiz calls, mostly keyed by a quiz id, each reporting through a Flow of DataResource.
 * Only getQuizAttempt and hasPendingQuizzes are suspend, and the rest return their Flow directly.
 * observeQuiz emits a single SummaryCar, while getQuizPage emits a Pagination of that same model.
 */
package app.remote

import app.common.OwnerDocumentType
import app.data.result.DataResource
import app.model4.CarSummary
import app.model4.RecentCars
import app.model4.SimilarCar
import app.model4.SummaryCar
import app.model4.TradeCar
import accident.Image
import accident.Pagination
import kotlinx.coroutines.flow.Flow

interface QuizRepository {
    suspend fun getQuizAttempt(quizId: String): Flow<DataResource<TradeCar>>
    suspend fun hasPendingQuizzes(): Flow<DataResource<Boolean>>
    fun observeQuiz(quizId: String): Flow<DataResource<SummaryCar>>
    /**
     * This call and removeQuizItems both take a quiz id plus a List<Int>. The list type does not
     * exclude an empty or repeated id list.
     */
    fun deleteQuizAnswers(quizId: String, questionIds: List<Int>): Flow<DataResource<Unit>>
    fun getQuizTypes(): Flow<DataResource<RecentCars>>
    fun getQuizTags(quizId: String): Flow<DataResource<List<String>>>
    fun markQuizDone(quizId: String): Flow<DataResource<Unit>>
    /**
     * imageNames, imagePaths and imageByteArrays are separate lists. Nothing in this signature ties their
     * sizes together.
     */
    fun uploadQuizFiles(
        carHashId: String,
        imageNames: List<String>,
        imagePaths: List<String>,
        imageByteArrays: List<ByteArray>,
        type: OwnerDocumentType
    ): Flow<DataResource<List<Image>>>

    fun listQuizQuestions(quizId: String): Flow<DataResource<List<SimilarCar>>>
    /**
     * Takes only a page Int with no quiz id, and the signature sets no lower bound on it.
     */
    fun getQuizPage(page: Int): Flow<DataResource<Pagination<SummaryCar>>>
    fun getQuizSummary(quizId: String): Flow<DataResource<CarSummary>>
    fun removeQuizItems(quizId: String, itemIds: List<Int>): Flow<DataResource<Unit>>
}
