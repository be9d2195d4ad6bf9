package app.home.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds SubscriptionBase's serializer (SubscriptionBase.lazySerializer, read through SubscriptionCompanion): the
 * sealed "com.telberia.podcast.modules.premium.domain.SubscriptionPlan" over FreePlan and PremiumPlan, as
 * app.download2.LazyValueFactory kind 4 does, without that factory's other kinds (one of them reads the running
 * application), so the plan types and the profile that holds one do not wait on the application class.
 */
class PlanSerializerFactory : () -> Any? {
    override fun invoke(): Any? = SealedClassSerializer(
        "com.telberia.podcast.modules.premium.domain.SubscriptionPlan",
        SubscriptionBase::class,
        arrayOf(FreePlan::class, PremiumPlan::class),
        arrayOf<KSerializer<out SubscriptionBase>>(FreePlan.serializer(), PremiumPlan.serializer()),
    )
}
