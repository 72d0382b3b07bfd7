package kr.mimevik.heydealer.remote.enums

/**
 * This has no conversion back to SortOrder. `value` is the lowercase name, e.g. MILEAGE.value is
 * "mileage".
 */
enum class PriceOrderTypeRequest(val value: String) {
    RECENT("recent"),
    PRICE("price"),
    MILEAGE("mileage"),
    YEAR("year")
}
