package cardetail

/**
 * ordinal and compareTo follow this declaration order.
 */
enum class RepairType {
    NONE, // 무사고
    EXCHANGE, // 교환
    WELD, // 판금
    PAINTED // 도색
}
