/*
 * Suspending contract that loads one CarSummary without any input arguments.
 */
package remote.api

import accident.UpdateInfo as CarSummary

interface CarSummaryApi {

    suspend fun fetchSummary(): CarSummary

}
