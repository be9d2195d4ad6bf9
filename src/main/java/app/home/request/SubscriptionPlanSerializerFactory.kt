package app.home.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the serializer of the sealed subscription plan (serial name
 * "com.telberia.podcast.modules.premium.domain.SubscriptionPlan": FreePlan or PremiumPlan), as
 * LazyValueFactory kind 4 does; SubscriptionBase's lazy runs it once.
 */
class SubscriptionPlanSerializerFactory : () -> KSerializer<SubscriptionBase> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<SubscriptionBase> = SealedClassSerializer(
        "com.telberia.podcast.modules.premium.domain.SubscriptionPlan",
        SubscriptionBase::class,
        arrayOf(FreePlan::class, PremiumPlan::class),
        arrayOf<KSerializer<out SubscriptionBase>>(FreePlan.serializer(), PremiumPlan.serializer()),
    )
}
