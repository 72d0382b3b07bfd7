/*
 * Registers and logs in the device against the auth API, and forwards user, verification-code and
 * splash requests to the car service. Sign-up first builds an API token from stored app metadata,
 * the device id and the server's current time, then sends it with a device attestation JWS.
 * Responses are mapped with toData or toDataList.
 */
package app.promotion.remote

import android.util.Base64
import api.AuthApi
import api.CarService
import remote.attestation.DeviceValidator
import datasource.ItemStore
import app.entity.AuthEntity
import app.entity.UserEntity
import app.entity.VerifyCodeEntity
import app.model.toDataList
import java.math.BigInteger
import java.net.HttpURLConnection
import java.security.MessageDigest
import app.model3.InspectionItemView
import device.DeviceInfo
import app.prefs.PreferenceStore
import app.data.remote.AuthRemoteDataSource
import retrofit2.HttpException

class AuthRemoteDataSourceImpl(
    private val apiService: CarService,
    private val tokenApiService: AuthApi,
    private val device: DeviceInfo,
    private val deviceValidator: DeviceValidator,
    private val appMetaLocalDataSource: ItemStore
) : AuthRemoteDataSource {

    /**
     * Returns "<Base64 of server time>.<SHA-256 hex>". For example, a server time of "123" gives
     * "MTIz.<64 hex chars>", where the hash covers the payload bytes followed by "MTIz".
     */
    private suspend fun getApiToken(): String {
        val appMetaEntity = appMetaLocalDataSource.observeItems().blockingGet()

        val gaRid = appMetaEntity.gaRid
        val deviceId = device.getDeviceId()

        // Build payload based on atOpt
        val payloadBuilder = StringBuilder()
        payloadBuilder.append(gaRid)
        payloadBuilder.append(deviceId)

        // The fixed secret is appended only when atOpt is exactly 1. Any other value hashes just
        // gaRid followed by the device id.
        if (appMetaEntity.atOpt == 1) {
            payloadBuilder.append("YOUR_API_TOKEN_SECRET")
        }

        val payload = payloadBuilder.toString()

        val now = tokenApiService.currentTime()
        val b64 = Base64.encodeToString(now.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

        // SHA-256 hash
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(payload.toByteArray(Charsets.UTF_8))
        digest.update(b64.toByteArray(Charsets.UTF_8))
        val hashBytes = digest.digest()

        // Signum 1 keeps the value non-negative. %064x zero-pads the result, so the hex part stays
        // 64 characters even when the hash starts with zero bytes.
        val sha = String.format("%064x", BigInteger(1, hashBytes))

        return "$b64.$sha"
    }

    /**
     * Errors from token building or attestation are not caught here. Only HttpException is
     * examined.
     */
    override suspend fun signUp() {
        try {
            val deviceId = device.getDeviceId()
            val deviceToken = device.getDeviceToken()
            val appVersion = device.getAppVersion()
            val apiToken = getApiToken()
            val attestationJws = deviceValidator.getAttestationJws(deviceId)
            tokenApiService.signUp(deviceId, deviceId, deviceToken, deviceToken, appVersion, attestationJws, apiToken)
        } catch (e: HttpException) {
            // A conflict response is not treated as an error
            if (e.code() != HttpURLConnection.HTTP_CONFLICT) throw e
        }
    }

    /**
     * Unlike signUp, login sends no API token or attestation, and it adds the advertising id.
     */
    override suspend fun login(): AuthEntity {
        val deviceId = device.getDeviceId()
        val deviceToken = device.getDeviceToken()
        val appVersion = device.getAppVersion()
        val advertisingId = device.getAdvertisingId()
        return tokenApiService.login(deviceId, deviceId, deviceToken, appVersion, advertisingId).toData()
    }

    override suspend fun getUser(): UserEntity {
        // The stored user hash id is sent as the token.
        val token = PreferenceStore.getUserHashId()
        return apiService.getUser(token).toData()
    }

    override suspend fun getVerifyCode(
        phoneNumber: String,
        nation: String
    ): VerifyCodeEntity {
        return apiService.requestVerificationCode(phoneNumber, nation).toData()
    }

    override suspend fun getSplashTypes(): List<InspectionItemView> {
        return apiService.getSplash(device.getDeviceId()).splashTypes.toDataList()
    }

    override suspend fun clearSession(token: String) {
        apiService.verifyCode(token)
    }

    companion object
}
