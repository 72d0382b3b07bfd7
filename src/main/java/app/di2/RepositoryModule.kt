/*
 * Both functions return a VersionName, imported under two aliases; one reads it from
 * BaseApplication, the other from the context.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.BaseApplication
import app.binding.adapter.getAppVersionName
import app.version.VersionName as AppRepository
import app.version.VersionName as LocalStore

object RepositoryModule {

    fun provideRepository(application: Application): AppRepository {
        // Throws ClassCastException if the application is not a BaseApplication.
        return AppRepository((application as BaseApplication).versionName)
    }

    fun provideLocalStore(context: Context): LocalStore {
        return LocalStore(context.getAppVersionName())
    }

}
