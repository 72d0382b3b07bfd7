package cardetail

/**
 * Reordering entries changes each entry's ordinal.
 */
enum class TransmissionType {
    AUTO, // 오토
    MANUAL // 매뉴얼
}
