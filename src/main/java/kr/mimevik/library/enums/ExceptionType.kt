package kr.mimevik.library.enums

/**
 * Exception 의 종류를 나타내는 enum.
 */
enum class ExceptionType {
    IGNORE,
    NETWORK,
    UNAUTHORIZED,
    NORMAL
}
