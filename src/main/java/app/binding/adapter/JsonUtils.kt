/*
 * A single Gson instance, set up with a date pattern and a Uri adapter, serves every toJson call,
 * and JsonUtils exposes that same instance.
 */
package app.binding.adapter

import app.adapter2.UriAdapter
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder

val gson: Gson = GsonBuilder()
    .setDateFormat("yyyy-MM-dd HH:mm:ss")
    .registerTypeAdapter(Uri::class.java, UriAdapter())
    .create()

fun Any.toJson(): String {
    return gson.toJson(this)
}

/**
 * The shared Gson instance and its helpers under one name.
 */
object JsonUtils {
    val gson: Gson
        get() = app.binding.adapter.gson

    fun toJson(any: Any): String = any.toJson()

    fun jsonParser(): Gson = gson
}
