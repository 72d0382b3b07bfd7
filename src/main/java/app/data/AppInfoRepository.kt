/*
 * Stores app initialization info as one preferences object and reads it back as an Rx Maybe. save
 * converts the entity to its local form. observeItems reads on each subscription, and toDataFlow
 * maps the result back to an entity. getItems lists items loaded by the package manager utility.
 */
package app.data

import app.entity.InitializeAppInfoEntity
import app.entity.TimeValue
import app.model.toDataFlow
import app.model.toDataList
import app.prefs.PreferenceStore
import app.system.PackageManagerUtil
import datasource.ItemStore
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import kr.mimevik.heydealer.local.model.InitializeAppInfoLocal
import kr.mimevik.heydealer.local.model.toLocal

/**
 * Keeps the initialize app info in preferences.
 */
class AppInfoRepository(
    private val packageManagerUtil: PackageManagerUtil
) : ItemStore {

    private val preferences by lazy { PreferenceStore }

    override fun save(initializeAppInfo: InitializeAppInfoEntity) {
        preferences.put(
            "PREF_INITIALIZE_APP_INFO",
            initializeAppInfo.toLocal()
        )
    }

    override fun getItems(): List<TimeValue> {
        return packageManagerUtil.loadItems().toDataList()
    }

    override fun observeItems(): Maybe<InitializeAppInfoEntity> {
        return Maybe.create<InitializeAppInfoLocal> { emitter ->
            emitInitializeAppInfo(emitter)
        }.toDataFlow()
    }

    private fun emitInitializeAppInfo(emitter: MaybeEmitter<InitializeAppInfoLocal>) {
        val value = preferences.getObject(
            key = "PREF_INITIALIZE_APP_INFO",
            type = InitializeAppInfoLocal::class.java
        )
        // A Maybe cannot carry null, so a missing key completes empty instead of emitting.
        if (value == null) emitter.onComplete() else emitter.onSuccess(value)
    }
}
