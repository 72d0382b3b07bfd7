/*
 * Saves car images paired by index with file paths, and looks up a name by id.
 */
package app.data

import app.data2.LocalDataSource
import app.entity2.ImageEntity
import datasource.RemoteNameSource
import kr.mimevik.heydealer.local.model.toLocal

class CarImageLocalDataSource(
    private val heyDealerDao: LocalDataSource
) : RemoteNameSource {

    override fun saveNames(filePaths: List<String>, images: List<ImageEntity>) {
        // filePaths needs at least as many entries as images, or indexing throws
        // IndexOutOfBoundsException.
        heyDealerDao.saveCarImages(images.mapIndexed { index, image -> image.toLocal(filePaths[index]) })
    }

    override suspend fun getName(id: Int): String? {
        return heyDealerDao.fetchNameById(id)
    }
}
