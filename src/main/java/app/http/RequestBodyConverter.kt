package app.http

import app.serialization.JsonMapper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

/**
 * Retrofit request body converter of SerializationConverterFactory (the first commit calls it
 * through the merged class androidx.media3.session.l0_2, kind 16): encodes an @Body argument with
 * the mapper's Json as a body of the given content type.
 */
class RequestBodyConverter(
    private val contentType: MediaType,
    private val saver: KSerializer<*>,
    private val jsonMapper: JsonMapper,
    private val kind: Int,
) : Converter<Any?, RequestBody> {
    override fun convert(value: Any?): RequestBody {
        @Suppress("UNCHECKED_CAST")
        val text = jsonMapper.json.encodeToString(saver as SerializationStrategy<Any?>, value)
        return text.toRequestBody(contentType)
    }
}
