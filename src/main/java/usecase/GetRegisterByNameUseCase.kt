/*
 * Forwards the name string to ContentApi.listLabels and returns its Flow of Corporate lists. No
 * trimming or empty-name check is done here.
 */
package usecase

import app.data.result.DataResource
import app.model4.Corporate
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class GetRegisterByNameUseCase(
    private val registerRepository: ContentApi
) {
    fun getRegisterByName(name: String): Flow<DataResource<List<Corporate>>> {
        return registerRepository.listLabels(name)
    }
}
