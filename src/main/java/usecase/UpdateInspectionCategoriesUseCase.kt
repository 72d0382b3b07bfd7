/*
 * Because the entry point is an invoke operator, callers write useCase(carHashId, categories). It
 * forwards both values to AssignmentApi.updateAssignmentGroups and returns that Flow unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.ChecklistItem
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class UpdateInspectionCategoriesUseCase(
    private val tradeRepository: AssignmentApi
) {
    operator fun invoke(
        carHashId: String,
        inspectionQuestionCategories: List<ChecklistItem>
    ): Flow<DataResource<Unit>> {
        return tradeRepository.updateAssignmentGroups(carHashId, inspectionQuestionCategories)
    }
}
