/*
 * Declares a single suspend call that submits a report, given by its id, with a reason.
 */
package app.data.remote

interface ReportRemoteDataSource {
    suspend fun submitReport(reportId: String, reason: String)
}
