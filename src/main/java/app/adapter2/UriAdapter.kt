/*
 * Deserializes a JSON string into an Android Uri for Gson, turning null, empty or blank values
 * into null.
 */
package app.adapter2

import android.net.Uri
import androidx.core.net.toUri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UriAdapter: JsonDeserializer<Uri> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Uri? {
        // A value of "  " fails isNotBlank and returns null rather than an empty Uri.
        return json?.asString?.takeIf { it.isNotBlank() }?.toUri()
    }
}
