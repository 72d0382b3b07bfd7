package remote.api

import app.entity2.CarSummary

interface CarSummaryApi {

    suspend fun fetchSummary(): CarSummary

}
