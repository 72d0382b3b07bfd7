/*
 * Local storage contract for trade cars, car images, dealers and banks. The reads are suspend
 * functions, while every save function is not suspend, so its implementation cannot call suspend
 * code directly.
 */
package app.data2

import kr.mimevik.heydealer.local.model.BankLocal
import kr.mimevik.heydealer.local.model.CarImageLocal
import kr.mimevik.heydealer.local.model.DealerLocal
import kr.mimevik.heydealer.local.model.TradeCarLocal

interface LocalDataSource {
    suspend fun fetchTradeCar(id: String): TradeCarLocal?
    fun saveTradeCar(tradeCar: TradeCarLocal)
    fun saveCarImages(carImages: List<CarImageLocal>)

    suspend fun fetchDealer(id: String): DealerLocal?
    fun saveDealer(dealer: DealerLocal)

    suspend fun fetchBanks(): List<BankLocal>
    fun saveBanks(banks: List<BankLocal>)

    suspend fun fetchNameById(id: Int): String?
}
