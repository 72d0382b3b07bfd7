package cardetail

/**
 * valueOf throws IllegalArgumentException for any name not listed here.
 */
enum class FrameType {
    OUTER_PANEL, // 외판
    FRAME // 프레임
}
