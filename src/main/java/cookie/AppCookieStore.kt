package cookie

import java.net.CookieManager
import java.net.CookieStore

/**
 * The one cookie store of the process: every OkHttp client of the app keeps its cookies here, so a
 * cookie one client receives goes with the requests of the others.
 */
object AppCookieStore : CookieStore by CookieManager().cookieStore {
    @JvmStatic
    fun getInstance(): CookieStore = this
}
