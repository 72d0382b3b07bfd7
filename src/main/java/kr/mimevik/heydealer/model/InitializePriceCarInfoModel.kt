/*
 * Holds the price-car screen data: a total car count plus popular and recent search entries, each
 * of which can become a CarMetaModel.Model.
 */
package kr.mimevik.heydealer.model

data class InitializePriceCarInfoModel(
    val carsCount: Int,
    val popularCars: List<SearchInfo>,
    val recentCars: List<SearchInfo>,
) {

    data class SearchInfo(
        val hashId: String,
        val name: String,
    ) {
        /**
         * Only the hashId and name are carried over, in that order.
         */
        fun toCarMetaModel(): CarMetaModel.Model {
            return CarMetaModel.Model(hashId, name)
        }
    }
}
