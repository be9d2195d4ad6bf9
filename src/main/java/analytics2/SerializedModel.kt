package analytics2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The serialized model that SerializerProvider hands out: its serializer is built once, on first
 * use, and kept in [cachedSerializer] (the shared cached holder the provider reads on every call).
 */
@Serializable
object SerializedModel {
    @JvmField
    val cachedSerializer: Lazy<KSerializer<SerializedModel>> = lazy { serializer() }
}
