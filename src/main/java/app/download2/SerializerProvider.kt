package app.download2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializers of the download states without fields, built by each state's lazy:
 * 0 Finished, 1 NotDownloaded, 2 Pending, 3 Cancelled, 4 Deleted, 5 Failed (an empty structure
 * under the state's serial name, read back as its single instance).
 */
class SerializerProvider(private val kind: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind) {
        0 -> StateObjectSerializer("Finished") { Finished.INSTANCE }
        1 -> StateObjectSerializer("NotDownloaded") { NotDownloaded.INSTANCE }
        2 -> StateObjectSerializer("Pending") { Pending.INSTANCE }
        3 -> StateObjectSerializer("Cancelled") { Cancelled.INSTANCE }
        4 -> StateObjectSerializer("Deleted") { Deleted.INSTANCE }
        else -> StateObjectSerializer("Failed") { Failed.INSTANCE }
    }
}

/** A state without fields: written as an empty structure, read back as its single instance. */
class StateObjectSerializer<T : Any>(name: String, private val instance: () -> T) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val dec = decoder.beginStructure(descriptor)
        while (dec.decodeElementIndex(descriptor) >= 0) { /* no fields */ }
        dec.endStructure(descriptor)
        return instance()
    }
}
