/*
 * A Retrofit converter factory that, for each requested Java type, looks up a kotlinx serializer
 * through the mapper's Json module. It passes that serializer, together with the mapper, to the
 * app's response and request body converters.
 */
package app.serialization

import app.http.RequestBodyConverter
import app.http.ApiConverter
import app.http.v_2
import kotlinx.serialization.serializer
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class SerializationConverterFactory(
    private val client: v_2,
    private val jsonMapper: JsonMapper,
) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        // serializer(type) throws when no serializer exists for the type. The failure surfaces
        // when Retrofit asks for the converter, and no later factory is tried.
        val loader = jsonMapper.json.serializersModule.serializer(type)
        return ApiConverter(12, loader, jsonMapper)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val serializer = jsonMapper.json.serializersModule.serializer(type)
        return RequestBodyConverter(client, serializer, jsonMapper, 16)
    }
}
