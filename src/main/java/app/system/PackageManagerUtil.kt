package app.system

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kr.mimevik.heydealer.local.model.InstallInfoLocal

/**
 * Reads this app's own package information.
 */
class PackageManagerUtil(private val context: Context) {

    /**
     * When the app was installed and last updated, in the server's date format.
     */
    fun loadItems(): List<InstallInfoLocal> {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return listOf(
            InstallInfoLocal.Install(format.format(Date(packageInfo.firstInstallTime))),
            InstallInfoLocal.Update(format.format(Date(packageInfo.lastUpdateTime)))
        )
    }
}
