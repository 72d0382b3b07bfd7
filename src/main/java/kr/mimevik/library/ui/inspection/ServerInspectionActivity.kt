/*
 * Shows a server-inspection notice built from two remote config strings: the description goes into
 * the first text of the binding and the time into the second. The back press handler is empty, so
 * the back button does not close this screen.
 */
package kr.mimevik.library.ui.inspection

import android.os.Bundle
import activity.Singleton
import app.LayoutIds
import app.binding.TextPairBinding2
import app.ui.base.ActivityTemplate
import remoteconfig.RemoteConfig
import javax.inject.Inject
import kr.mimevik.library.enums.LibraryRemoteConfigKey
import viewmodel.ViewModelHolder

class ServerInspectionActivity : BaseServerInspectionActivity<TextPairBinding2, ViewModelHolder, Singleton>(
    LayoutIds.activityServerInspection,
    "서버점검중"
) {

    companion object : ActivityTemplate<ServerInspectionActivity>()

    //region Dependency
    @Inject
    lateinit var remoteConfig: RemoteConfig
    //endregion

    override val viewModel: ViewModelHolder = ViewModelHolder()

    //region Events
    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
    //endregion

    //region Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindInspectionInfo()
    }

    override fun onBackPressed() {
    }
    //endregion

    //region Bind
    private fun bindInspectionInfo() {
        // Called only from onCreate after super.onCreate. remoteConfig is a lateinit field, so
        // reading it before it is injected would throw UninitializedPropertyAccessException.
        binding.setFirstText(remoteConfig.getString(LibraryRemoteConfigKey.SERVER_INSPECTION_DESCRIPTION))
        binding.setSecondText(remoteConfig.getString(LibraryRemoteConfigKey.SERVER_INSPECTION_TIME))
    }
    //endregion
}
