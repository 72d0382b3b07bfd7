package listener

import car.info.CarInfo

/**
 * Receives what the car meta pickers of the price screen (RegisterPriceCarMetaFragment and
 * RegisterPriceCarMetaDialogFragment) choose. The pickers look for it on their parent fragment,
 * target fragment or activity.
 */
interface RegisterPriceCarMetaListener {
    fun onCarMetaSelected(selectedCarInfo: CarInfo.CarMeta)

    fun onTruckInfoSelected(truckInfo: CarInfo.TruckInfo)

    /** The picker showed its first list. */
    fun onInitialLoaded()

    /** Free-text input of the car name was asked for. */
    fun onEtcInputRequested() = Unit
}
