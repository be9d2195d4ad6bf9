/*
 * Reads and writes the Progress download state as a structure with one float element, progress.
 * This is the form DownloadStateSerializerFactory registers for Progress. serialize writes that
 * single element. deserialize reads it in one sequential pass or by element index, and passes
 * Progress the value with a bit mask of the fields that arrived. The file-level suppressions give
 * it access to the library's internal GeneratedSerializer, descriptor and FloatSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.download2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [Progress].
 */
object ProgressSerializer : GeneratedSerializer<Progress> {
    /**
     * The element count 1 must match the single addElement below, and index 0 is the progress
     * float in both directions.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("Progress", ProgressSerializer, 1).apply {
            addElement("progress", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(FloatSerializer)

    override fun deserialize(decoder: Decoder): Progress {
        val desc = descriptor
        val c = decoder.beginStructure(desc)
        var progress = 0.0f
        // Bit mask of the properties that were read.
        var seen = 1
        // Formats that decode sequentially give the elements in declaration order, so index 0 is
        // read directly and the mask keeps its bit set.
        if (c.decodeSequentially()) {
            progress = c.decodeFloatElement(desc, 0)
        } else {
            // Otherwise the mask starts empty. If progress never arrives, Progress gets 0.0f with
            // mask 0, and a repeated progress keeps the last value.
            seen = 0
            var done = true
            while (done) {
                // -1 marks the end of the structure, and any index other than 0 is an unknown key,
                // so decoding fails.
                when (val i = c.decodeElementIndex(desc)) {
                    -1 -> done = false
                    0 -> {
                        progress = c.decodeFloatElement(desc, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        c.endStructure(desc)
        return Progress(progress, seen)
    }

    override fun serialize(encoder: Encoder, value: Progress) {
        val desc = descriptor
        val c = encoder.beginStructure(desc)
        c.encodeFloatElement(desc, 0, value.progress)
        c.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY
}
