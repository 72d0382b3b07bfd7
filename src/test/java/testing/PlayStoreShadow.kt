package testing

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Play Store, which Robolectric does not have: Play Core's update manager answers from
 * Play Core's own FakeAppUpdateManager. A test using it names this shadow and instruments
 * `com.google.android.play.core.appupdate` in its @Config.
 */
@Implements(AppUpdateManagerFactory::class)
class PlayStoreShadow {
    companion object {
        /** The version code Play offers as an update of the app; null: Play offers none. */
        var availableVersionCode: Int? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply {
            availableVersionCode?.let { setUpdateAvailable(it) }
        }
    }
}
