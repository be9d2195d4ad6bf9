package app.json

import app.home.request.SubscriptionBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * UserProfile.subscriptionInfo's serializer. SubscriptionBase is a Java class (the compiler plugin makes no
 * serializer for it); its own lazily built serializer (SubscriptionBase.Companion.serializer()) does the work.
 */
object SubscriptionBaseSerializer : KSerializer<SubscriptionBase> {
    @Suppress("UNCHECKED_CAST")
    private val real: KSerializer<SubscriptionBase>
        get() = SubscriptionBase.Companion.serializer() as KSerializer<SubscriptionBase>

    override val descriptor: SerialDescriptor get() = real.descriptor

    override fun serialize(encoder: Encoder, value: SubscriptionBase) = real.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): SubscriptionBase = real.deserialize(decoder)
}
