/*
 * Wraps the app's SharedPreferences with typed reads and writes keyed by string. get and put
 * choose a storage method from the runtime type of the value: strings and primitives use their
 * native getters and setters, a Date travels as its epoch milliseconds, and any other object is
 * stored as a JSON string through the Gson helper. Writes commit synchronously and return the
 * result.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.BaseApplication
import app.binding.adapter.JsonUtils
import java.util.Date

/**
 * Preferences are opened lazily, on first access, in a file named after the application id, so each
 * app keeps its own store.
 */
open class PrefsStore {
    private val prefsLazy =
        lazy { BaseApplication.requireInstance().getSharedPreferences(BaseApplication.requireInstance().appId, Context.MODE_PRIVATE) }

    val preferences: SharedPreferences
        get() = prefsLazy.value

    /**
     * Uses apply, so unlike put, the clearing is written asynchronously and returns no result.
     */
    fun clear2() {
        preferences.edit().clear().apply()
    }

    @Suppress("unused")
    fun getInt2(key: String, default: Int): Int = preferences.getInt(key, default)

    @Suppress("unused")
    fun <T : Any> getObject(key: String, type: Class<T>): T? {
        // Returns null when nothing is stored under key; otherwise the inner return exits
        // getObject with the parsed object.
        return preferences.getString(key, null)?.let { json ->
            return JsonUtils.gson.fromJson(json, type)
        }
    }

    /**
     * The elvis covers a stored null, so a non-null String is always returned.
     */
    fun getString2(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun getBoolean2(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun getString(key: String, default: String): String = getString2(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = getBoolean2(key, default)

    /**
     * Reads the value stored under key as the type of default, which is returned when nothing is
     * stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, default: T): T = when (default) {
        is String -> getString2(key, default)
        is Int -> getInt2(key, default)
        is Long -> preferences.getLong(key, default)
        is Float -> preferences.getFloat(key, default)
        is Boolean -> getBoolean2(key, default)
        is Date -> Date(preferences.getLong(key, default.time))
        else -> getObject(key, default.javaClass) ?: default
    } as T

    fun putBoolean(key: String, value: Boolean): Boolean = put(key, value)

    fun putString(key: String, value: String): Boolean = put(key, value)

    @SuppressLint("ApplySharedPref")
    fun put(key: String, any: Any): Boolean {
        return preferences.edit().run {
            when (any) {
                is String -> putString(key, any)
                is Int -> putInt(key, any)
                is Long -> putLong(key, any)
                is Float -> putFloat(key, any)
                is Boolean -> putBoolean(key, any)
                is MutableSet<*> -> @Suppress("UNCHECKED_CAST") putStringSet(key, any as? MutableSet<String>)
                is Date -> putLong(key, any.time)
                else -> putString(key, JsonUtils.toJson(any))
            }

            // apply() 보다 느리지만 commit() 으로 저장 결과를 반환
        }.commit()
    }
}
