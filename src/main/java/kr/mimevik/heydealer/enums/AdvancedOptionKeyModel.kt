/*
 * Pairs each advanced car option with the string key that identifies it and two drawable resource
 * ids, one for the registration input and one for the info display. A single constant therefore
 * carries everything needed to show that option. Constants come from the cardetail CarOption
 * values through toPresentaion in AdvancedOptionKeyModelKt.
 */
package kr.mimevik.heydealer.enums

import kr.mimevik.heydealer.R

/**
 * Each constant sets all three fields. The key spells the constant name in lower snake case, e.g.
 * SUNROOF has sunroof and AUTO_SIDE_MIRROR has auto_side_mirror.
 */
enum class AdvancedOptionKeyModel(
    val key: String,
    val registerIconResId: Int,
    val infoIconResId: Int
) {
    SUNROOF(
        key = "sunroof",
        registerIconResId = R.drawable.selector_input_option_sunroof,
        infoIconResId = R.drawable.selector_option_sunroof
    ),
    NAVIGATION(
        key = "navigation",
        registerIconResId = R.drawable.selector_input_option_navigation,
        infoIconResId = R.drawable.selector_option_navigation
    ),
    SMART_KEY(
        key = "smart_key",
        registerIconResId = R.drawable.selector_input_option_smart_key,
        infoIconResId = R.drawable.selector_option_smart_key
    ),
    AUTO_SIDE_MIRROR(
        key = "auto_side_mirror",
        registerIconResId = R.drawable.selector_input_option_auto_side_mirror,
        infoIconResId = R.drawable.selector_option_auto_side_mirror
    ),
    HEATING_SEAT(
        key = "heating_seat",
        registerIconResId = R.drawable.selector_input_option_heating_seat,
        infoIconResId = R.drawable.selector_option_heating_seat
    ),
    ELECTRIC_SEAT(
        key = "electric_seat",
        registerIconResId = R.drawable.selector_input_option_electric_seat,
        infoIconResId = R.drawable.selector_option_electric_seat
    ),
    VENTILATION_SEAT(
        key = "ventilation_seat",
        registerIconResId = R.drawable.selector_input_option_ventilation_seat,
        infoIconResId = R.drawable.selector_option_ventilation_seat
    ),
    LEATHER_SEAT(
        key = "leather_seat",
        registerIconResId = R.drawable.selector_input_option_leather_seat,
        infoIconResId = R.drawable.selector_option_leather_seat
    ),
}
