package app.appcompat.resources

import retrofit2.Converter

/**
 * The last converter factory of the app's Retrofit services. It declines every type, so a type that
 * the scalars and Gson factories before it also decline has no converter and Retrofit reports it.
 */
class MoConverterFactory : Converter.Factory()
