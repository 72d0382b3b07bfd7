/*
 * Lists six pillar parts with their string codes and splits them into driver and passenger lists
 * once, when the companion initializes. Lookups compare exact codes: find returns null on no
 * match, and both is-checks return false.
 */
package kr.mimevik.library.enums

enum class SelreNixPillarParts(val partValue: String) {
    A_PILLAR_DRIVER("a_pillar_driver"),
    B_PILLAR_DRIVER("b_pillar_driver"),
    C_PILLAR_DRIVER("c_pillar_driver"),
    A_PILLAR_PASSENGER("a_pillar_passenger"),
    B_PILLAR_PASSENGER("b_pillar_passenger"),
    C_PILLAR_PASSENGER("c_pillar_passenger")
    ;

    companion object {
        private const val DRIVER = "driver"

        /**
         * Order is kept and only codes containing "driver" go first, so A, B and C driver land in
         * first; any code without it counts as passenger.
         */
        private val partition: Pair<List<SelreNixPillarParts>, List<SelreNixPillarParts>> = values().partition { it.partValue.contains(DRIVER) }
        val driverPillarParts: List<SelreNixPillarParts> = partition.first
        val passengerPillarParts: List<SelreNixPillarParts> = partition.second

        fun find(part: String): SelreNixPillarParts? {
            return values().find { it.partValue == part }
        }

        fun isDriverPillarPart(part: String): Boolean {
            return driverPillarParts.any { it.partValue == part }
        }

        fun isPassengerPillarPart(part: String): Boolean {
            return passengerPillarParts.any { it.partValue == part }
        }
    }
}
