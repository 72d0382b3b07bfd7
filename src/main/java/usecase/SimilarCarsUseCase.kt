/*
 * Builds SimilarCarInfo from the listQuizQuestions result: the list itself plus a label. The label
 * comes from the list's first car only. That car must have an auction end date within a seven day
 * window.
 */
package usecase

import app.binding.adapter.mapDataFlow
import app.data.result.DataResource
import app.model4.SimilarCar
import app.model4.SimilarCarInfo
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SimilarCarsUseCase(
    private val carRepository: QuizRepository
) {
    fun fetchSimilarCars(carHashId: String): Flow<DataResource<SimilarCarInfo>> {
        // The lambda receives the car list and wraps it with the computed label.
        return carRepository.listQuizQuestions(carHashId).mapDataFlow {
            SimilarCarInfo(
                similarCars = it,
                updateAgo = buildLabel(it.firstOrNull())
            )
        }
    }

    /**
     * Returns an empty string for an empty list or a car outside the window, otherwise the car's
     * endedAtDisplay.
     */
    private fun buildLabel(pendingCar: SimilarCar?): String {
        // The null check covers an empty list, since firstOrNull returns null there.
        if (pendingCar == null || !pendingCar.isEnterprisingPendingCar()) return ""
        return pendingCar.auction.endedAtDisplay
    }

    // True when the auction date lies less than 7 days away from now, in either direction.
    private fun SimilarCar.isEnterprisingPendingCar(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // toDays truncates, so 6 days 23 hours gives 6 and passes, while 7 days 1 hour gives 7 and
        // fails.
        return TimeUnit.MILLISECONDS.toDays(abs(auction.endedAt.time - currentTimeMillis)) < 7
    }
}
