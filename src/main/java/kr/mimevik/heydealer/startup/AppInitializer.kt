/*
 * Runs init when androidx.startup creates this initializer, always after AppsFlyerInitializer,
 * which is listed as its only dependency.
 */
package kr.mimevik.heydealer.startup

import android.content.Context
import androidx.startup.Initializer

class AppInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            AppsFlyerInitializer::class.java
        )
    }

    fun init(context: Context) {
    }
}
