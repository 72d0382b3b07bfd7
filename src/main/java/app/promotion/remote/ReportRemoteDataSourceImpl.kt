/*
 * Submits a report by sending its id and reason through the service's logFaq call.
 */
package app.promotion.remote

import api.CarService
import app.data.remote.ReportRemoteDataSource
class ReportRemoteDataSourceImpl(private val apiService: CarService) : ReportRemoteDataSource {
    override suspend fun submitReport(reportId: String, reason: String) {
        apiService.logFaq(reportId, reason)
    }
}
