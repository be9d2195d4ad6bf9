package app.http

import app.serialization.JsonMapper
import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Retrofit response body converter of SerializationConverterFactory: decodes the body text with
 * the mapper's Json and the serializer found for the method's return type. kind is the merged
 * class's selector (12 = response body); it has no other behaviour here.
 */
class ApiConverter(
    private val kind: Int,
    private val loader: DeserializationStrategy<*>,
    private val jsonMapper: JsonMapper,
) : Converter<ResponseBody, Any?> {
    override fun convert(value: ResponseBody): Any? =
        value.use { jsonMapper.json.decodeFromString(loader, it.string()) }
}
