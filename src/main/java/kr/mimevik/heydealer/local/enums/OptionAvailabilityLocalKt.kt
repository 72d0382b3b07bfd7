@file:JvmName("OptionAvailabilityLocalKt")

package kr.mimevik.heydealer.local.enums

import kr.mimevik.heydealer.data.enums.OptionAvailability

/**
 * This is the inverse of OptionAvailabilityLocal.toData, and both mappings pair constants by the
 * same name.
 */
fun OptionAvailability.toLocal() = when (this) {
    OptionAvailability.AVAILABLE -> OptionAvailabilityLocal.AVAILABLE
    OptionAvailability.UNAVAILABLE -> OptionAvailabilityLocal.UNAVAILABLE
    OptionAvailability.DEFAULT -> OptionAvailabilityLocal.DEFAULT
}
