package app.appcompat.resources

import com.google.gson.annotations.SerializedName
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The last converter factory of the app's Retrofit services. It writes an enum handed to a
 * `@Field`, `@Query` or `@Path` as the API value its `@SerializedName` names (as Gson writes it in a
 * body), so `OwnerCategoryResponse.PERSON` goes out as `person`; an enum constant without one goes
 * out under its name. Every other type it declines, so Retrofit falls back to `toString()`.
 */
class MoConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        val enumClass = (type as? Class<*>)?.takeIf { it.isEnum } ?: return null
        return Converter<Enum<*>, String> { value ->
            enumClass.getField(value.name).getAnnotation(SerializedName::class.java)?.value ?: value.name
        }
    }
}
