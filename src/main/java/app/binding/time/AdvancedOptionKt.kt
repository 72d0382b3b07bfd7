/*
 * Turns an advanced option's key and choice into icon, color and title resources and into display
 * flags. A null option or a null choice counts as ABSENT, which gives the gray color and the
 * absent title. Either loaded choice gives blue.
 */
@file:JvmName("AdvancedOptionKt")

package app.binding.time

import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.AdvancedOptionKeyModel
import kr.mimevik.library.enums.OptionAvailabilityForDisplayModel
import kr.mimevik.library.enums.OptionChoiceModel
import kr.mimevik.library.model.AdvancedOptionModel

val AdvancedOptionModel.choiceOrAbsent: OptionChoiceModel
    get() = choice ?: OptionChoiceModel.ABSENT

/**
 * For example, null or a null choice becomes ABSENT, so the color is cool gray and the title is
 * the absent one.
 */
fun getAdvancedOptionPriceTextColor(option: AdvancedOptionModel?): Int = (option?.choice ?: OptionChoiceModel.ABSENT).choiceColorResource

fun getAdvancedOptionPriceText(option: AdvancedOptionModel?): Int = (option?.choice ?: OptionChoiceModel.ABSENT).choiceTitleResource

// Read from the current choice, so a tap that changes it shows at the next rebind; a missing
// option counts as not selected.
fun isSelected(option: AdvancedOptionModel?): Boolean =
    option != null && option.choiceOrAbsent != OptionChoiceModel.ABSENT

/**
 * True only for LOADED; LOADED_AFTERMARKET and a null choice both give false.
 */
val AdvancedOptionModel.isLoaded: Boolean
    get() = choice == OptionChoiceModel.LOADED

/**
 * Any loaded choice makes the option displayable, even when its availability is not DEFAULT.
 */
val AdvancedOptionModel.isAvailableForDisplay: Boolean
    get() = availabilityForDisplay == OptionAvailabilityForDisplayModel.DEFAULT ||
            choice == OptionChoiceModel.LOADED ||
            choice == OptionChoiceModel.LOADED_AFTERMARKET

/**
 * The when has no else branch, so a key added to the enum won't compile until it gets an icon
 * here.
 */
val AdvancedOptionKeyModel.iconResource: Int
    get() = when (this) {
        AdvancedOptionKeyModel.SUNROOF -> R.drawable.selector_input_option_sunroof
        AdvancedOptionKeyModel.NAVIGATION -> R.drawable.selector_input_option_navigation
        AdvancedOptionKeyModel.SMART_KEY -> R.drawable.selector_input_option_smart_key
        AdvancedOptionKeyModel.AUTO_SIDE_MIRROR -> R.drawable.selector_input_option_auto_side_mirror
        AdvancedOptionKeyModel.HEATING_SEAT -> R.drawable.selector_input_option_heating_seat
        AdvancedOptionKeyModel.ELECTRIC_SEAT -> R.drawable.selector_input_option_electric_seat
        AdvancedOptionKeyModel.VENTILATION_SEAT -> R.drawable.selector_input_option_ventilation_seat
        AdvancedOptionKeyModel.LEATHER_SEAT -> R.drawable.selector_input_option_leather_seat
    }

/**
 * Both loaded choices share one color; only the title resource tells them apart.
 */
val OptionChoiceModel.choiceColorResource: Int
    get() = when (this) {
        OptionChoiceModel.LOADED -> R.color.blue
        OptionChoiceModel.LOADED_AFTERMARKET -> R.color.blue
        OptionChoiceModel.ABSENT -> R.color.cool_gray
    }

val OptionChoiceModel.choiceTitleResource: Int
    get() = when (this) {
        OptionChoiceModel.LOADED -> R.string.advanced_option_loaded_title
        OptionChoiceModel.LOADED_AFTERMARKET -> R.string.advanced_option_loaded_aftermarket_title
        OptionChoiceModel.ABSENT -> R.string.advanced_option_absent_title
    }
