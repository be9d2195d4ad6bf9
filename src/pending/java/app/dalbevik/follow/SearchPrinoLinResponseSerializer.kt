/*
 * Serializes and deserializes SearchPrinoLinResponse through the kotlinx.serialization structure
 * API, using the serializer at index 0 of SearchPrinoLinResponse.serializers for every read and
 * write. Decoding supports sequential decoders, which read the single element directly, and
 * index-driven decoders, which loop until the decoder reports the end. The response constructor
 * receives a bit mask of the elements read together with the decoded list. Encoding always writes
 * the element.
 */
@file:OptIn(InternalSerializationApi::class)
// The descriptor class used by generated serializers is internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dalbevik.follow

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for SearchPrinoLinResponse with one element, "data", which is read into
 * articles.
 */
object SearchPrinoLinResponseSerializer :
    GeneratedSerializer<SearchPrinoLinResponse> {
    /**
     * Built once for the object; the false passed to addElement marks data as required rather than
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.telberia.podcast.modules.home.article.series.data.SearchPrinoLinResponse",
            generatedSerializer = this@SearchPrinoLinResponseSerializer,
            elementsCount = 1
        ).apply {
            addElement("data", false)
        }

    /**
     * Entry order follows element indices, so entry 0 serves data, matching what deserialize and
     * serialize use.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(SearchPrinoLinResponse.serializers[0])
    }

    public override fun deserialize(decoder: Decoder): SearchPrinoLinResponse {
        val elementSerializers = SearchPrinoLinResponse.serializers
        val descriptor = this@SearchPrinoLinResponseSerializer.descriptor
        var articles: List<*>?
        // Bit mask of the elements that were read
        var seen: Int

        val compositeDecoder = decoder.beginStructure(descriptor)

        // A sequential decoder supplies elements in descriptor order without indices, so data is
        // read once and recorded as bit 0, giving mask 1.
        if (compositeDecoder.decodeSequentially()) {
            articles = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = elementSerializers[0],
                previousValue = null,
            ) as List<*>?
            seen = 1
        } else {
            var reading = true
            articles = null
            // Starts with nothing seen, so if data never arrives the constructor gets mask 0 and a
            // null list.
            seen = 0

            while (reading) {
                // -1 is the library's DECODE_DONE and ends the loop; any index other than 0 is
                // rejected with UnknownFieldException.
                when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // A repeated data element passes the list already read as previousValue,
                        // so the element serializer decides whether to merge or replace it.
                        articles = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = elementSerializers[0],
                            previousValue = articles,
                        ) as List<*>?
                        seen = 1
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        // endStructure closes the structure on both decoding paths before the result is built.
        compositeDecoder.endStructure(descriptor)
        return SearchPrinoLinResponse(seen, articles)
    }

    public override fun serialize(encoder: Encoder, value: SearchPrinoLinResponse) {

        val descriptor = this@SearchPrinoLinResponseSerializer.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Writes data at index 0 with the same serializer used for reading, so encoded and decoded
        // forms share one element format.
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = SearchPrinoLinResponse.serializers[0],
            value = value.articles,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
