/*
 * Holds one accident record: its date, optional display texts and severity flag, and non-null
 * integer cost amounts.
 */
package accident

data class AccidentInfo(
    val accidentDate: String,
    val insuranceMoneyDisplay: String?,
    val specialAccidentTypeDisplay: String?,
    val isSevereAccident: Boolean?,
    val repairEstimateAmount: Int,  // 수리비
    val insuranceAmount: Int,       // 보험금
    val component: Int, //부품비
    val wage: Int,      //공임비
    val painting: Int   //도색비
)
