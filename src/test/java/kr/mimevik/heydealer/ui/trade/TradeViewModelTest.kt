package kr.mimevik.heydealer.ui.trade

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import apiserver.ApiServer
import app.data.CarImageLocalDataSource
import app.data.CarLocalDataSourceImpl
import app.data.impl.AppMetaRepositoryImpl
import app.data.impl.CarRepositoryImpl
import app.data.impl.FaqRepositoryImpl
import app.data.impl.PromotionRepositoryImpl
import app.data.AppInfoRepository
import app.database.DatabaseModule
import app.factory.NetworkModule
import app.prefs.PreferenceStore
import app.promotion.remote.AppMetaRemoteDataSourceImpl
import app.promotion.remote.CarRemoteDataSourceImpl
import app.promotion.remote.PromotionRemoteDataSourceImpl
import app.promotion.remote.ReportRemoteDataSourceImpl
import app.util2.NetworkMonitor
import app.system.PackageManagerUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import device.DeviceInfo
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.enums.EnableScheduleSelectTypeModel
import kr.mimevik.heydealer.model.TradeCarModel
import org.junit.After
import testing.KoinReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import usecase.AppMetaUseCase
import usecase.CarFetchUseCase
import usecase.GetFaqUseCase
import usecase.IsFavoriteUseCase
import usecase.PromotionUseCase
import usecase2.UrlUseCase
import java.math.BigInteger
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64

/**
 * Following a trade: the trade screen's view model loads the car's trade from the API server,
 * shows each status the server moves it to, and opens what a status asks for.
 */
@RunWith(RobolectricTestRunner::class)
class TradeViewModelTest {
    private lateinit var server: ApiServer
    private val http = HttpClient.newHttpClient()
    private var token: String? = null
    private var previousUrl: String? = null

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        previousUrl = System.getProperty("heydealer.api.url")
        System.setProperty("heydealer.api.url", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        KoinReset.reset()
        previousUrl?.let { System.setProperty("heydealer.api.url", it) } ?: System.clearProperty("heydealer.api.url")
    }

    private fun call(method: String, url: String, form: String?, vararg headers: String): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI.create(url))
            .method(method, if (form == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(form))
        if (form != null) request.header("Content-Type", "application/x-www-form-urlencoded")
        token?.let { request.header("Authorization", "JWT $it") }
        for (i in headers.indices step 2) request.header(headers[i], headers[i + 1])
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString())
    }

    private fun api(method: String, path: String, form: String?): JsonObject =
        JsonParser.parseString(call(method, server.baseUrl() + path, form).body()).asJsonObject

    private fun control(path: String, form: String): JsonObject =
        JsonParser.parseString(call("POST", server.controlUrl() + path, form).body()).asJsonObject

    /** Signs a device up as the server asks (the Api-Token of AuthRemoteDataSourceImpl) and logs in. */
    private fun signUp(deviceId: String) {
        val time = call("GET", server.baseUrl() + "current_time/", null).body()
        val gaRid = api("GET", "initialize_app/", null).get("ga_rid").asString
        val b64 = Base64.getEncoder().encodeToString(time.toByteArray(StandardCharsets.UTF_8))
        val sha = MessageDigest.getInstance("SHA-256")
        sha.update((gaRid + deviceId).toByteArray(StandardCharsets.UTF_8))
        sha.update(b64.toByteArray(StandardCharsets.UTF_8))
        val apiToken = b64 + "." + String.format("%064x", BigInteger(1, sha.digest()))
        val form = "username=$deviceId&password=$deviceId&attestation=jws"
        call("POST", server.baseUrl() + "sign_up/", form, "Api-Token", apiToken)
        token = api("POST", "login/", form).get("token").asString
    }

    /** The view model as the app's component creates it, on the app's repositories and network layer. */
    private fun tradeViewModel(carHashId: String): TradeViewModel {
        val app = RuntimeEnvironment.getApplication()
        val device = DeviceInfo(app)
        val client = NetworkModule.createClient(server.baseUrl(), false, NetworkMonitor(app), device, object : api.UserNotFoundHandler {
            override fun invoke() {}
        })
        val service: api.CarService = NetworkModule.createApiService(server.baseUrl(), client)
        val dao = DatabaseModule.provideDao(DatabaseModule.provideDatabase(app))
        val cars = CarRepositoryImpl(CarRemoteDataSourceImpl(service), CarLocalDataSourceImpl(dao), CarImageLocalDataSource(dao))
        val appMeta = AppMetaRepositoryImpl(AppMetaRemoteDataSourceImpl(service, device), AppInfoRepository(PackageManagerUtil(app)))
        return TradeViewModel(
            SavedStateHandle(mapOf(TradeViewModel.KEY_CAR_HASH_ID to carHashId)),
            IsFavoriteUseCase(cars),
            CarFetchUseCase(cars),
            PromotionUseCase(PromotionRepositoryImpl(PromotionRemoteDataSourceImpl(service))),
            AppMetaUseCase(appMeta),
            GetFaqUseCase(FaqRepositoryImpl(ReportRemoteDataSourceImpl(service))),
            UrlUseCase(device),
        )
    }

    /** Runs the main looper until the trade car shows [status], for at most ten seconds. */
    private fun awaitStatus(viewModel: TradeViewModel, status: CarStatusModel): TradeCarModel {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.tradeCar.value?.status != status && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return requireNotNull(viewModel.tradeCar.value) { "no trade car loaded" }
    }

    @Test
    fun theTradeShowsTheEndedAuctionsBidsAndThenTheSelectedDealer() {
        signUp("dev-trade-1")
        val car = api("POST", "cars/", "car_number=" + URLEncoder.encode("34나5678", "UTF-8")).get("hash_id").asString
        control("cars/$car/status", "status=approved")
        val bid = control("cars/$car/bids", "dealer=dl_yoon&price=21000000").get("hash_id").asString
        control("cars/$car/status", "status=ended")
        PreferenceStore.saveJwtToken(requireNotNull(token))

        val viewModel = tradeViewModel(car)
        val owner = Owner()
        val schedulePopups = mutableListOf<Pair<EnableScheduleSelectTypeModel, Boolean>>()
        viewModel.tradeCar.observe(owner) {}
        viewModel.expectedSchedule.observe(owner) { schedulePopups += it.second to it.third }

        val ended = awaitStatus(viewModel, CarStatusModel.ENDED)
        assertEquals(CarStatusModel.ENDED, ended.status)
        assertEquals(car, ended.hashId)
        assertEquals(2100, ended.auction.highestBid?.price)
        assertNull(ended.auction.selectedBid)
        assertEquals(emptyList<Any>(), schedulePopups)

        // The user picks the dealer on the server's side; a refresh follows the trade to SELECTED.
        api("POST", "bids/$bid/select/", "price=2100")
        viewModel.refresh()

        val selected = awaitStatus(viewModel, CarStatusModel.SELECTED)
        assertEquals(CarStatusModel.SELECTED, selected.status)
        assertEquals(2100, selected.auction.selectedBid?.price)
        // A selected dealer asks for the trade's schedule once, however often the trade reloads.
        viewModel.refresh()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.tradeCar.value === selected && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(CarStatusModel.SELECTED, viewModel.tradeCar.value?.status)
        assertEquals(listOf(EnableScheduleSelectTypeModel.ENTER to false), schedulePopups)
    }
}
