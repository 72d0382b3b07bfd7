package app.appcompat.resources

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The last converter factory of the app's Retrofit services. It writes an enum given as a query
 * parameter as its wire value, the constant's @SerializedName (as Gson writes it in a body), or its
 * name when it has none. Every other type it declines, so a type that the scalars and Gson
 * factories before it also decline has no converter and Retrofit reports it.
 */
class MoConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? {
        val enumType = type as? Class<*> ?: return null
        if (!enumType.isEnum) return null
        return Converter<Enum<*>, String> { constant ->
            enumType.getField(constant.name).getAnnotation(SerializedName::class.java)?.value ?: constant.name
        }
    }
}
