package kr.mimevik.heydealer.enums

import java.util.Locale

/**
 * For example, target "c" can use flows A, B and C, but not D.
 */
enum class RegisterCarFlowType {
    A,
    B,
    C,
    D,
    E,
    F,
    G,
    H;

    // The target type may use this flow when it sorts at or after this flow's lower-case name
    fun canUseFlowType(targetType: String): Boolean =
        targetType.compareTo(name.lowercase(Locale.getDefault())) >= 0
}
