/*
 * A suspending remote fetch of every bank, as a list of BankEntity values.
 */
package app.data.remote

import app.entity.BankEntity

interface BankRemoteDataSource {
    suspend fun getBanks(): List<BankEntity>
}
