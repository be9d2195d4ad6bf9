/*
 * Creates, on every call, a new value chosen by kind; nothing is cached, so a caller that needs
 * one shared instance must keep the result. Kinds 0 to 4 and 6 produce kotlinx serializers for the
 * download states, the availability and analytics enums and the subscription plans. The remaining
 * kinds return other values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download2

import androidx.compose.runtime.mutableStateOf
import com.telberia.podcast.modules.app.PodcastApplication
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import library.LibraryUi
import app.home.request.AvailabilityState
import app.home.request.FreePlan
import app.home.request.PremiumPlan
import app.home.request.SubscriptionBase
import analytics2.AnalyticsEventType
import app.ui3.PodcastScreens
import app.ui3.component

// Creates the value selected by kind: serializers for the download states and
// premium types, and a few other lazily built values.
class LazyValueFactory(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ObjectSerializer("Finished", Finished.INSTANCE, arrayOf<Annotation>())
        1 -> ObjectSerializer("NotDownloaded", NotDownloaded.INSTANCE, arrayOf<Annotation>())
        2 -> ObjectSerializer("Pending", Pending.INSTANCE, arrayOf<Annotation>())
        // The descriptor reports the string given here as its serial name, not AvailabilityState's
        // own class name.
        3 -> createSimpleEnumSerializer(
            "com.telberia.podcast.modules.premium.domain.PremiumFeatureType",
            AvailabilityState.values(),
        )
        // The subclass array and the serializer array are matched by position, so FreePlan pairs
        // with FreePlan.serializer() and PremiumPlan with PremiumPlan.serializer(). A new plan
        // needs an entry at the same index in both arrays.
        4 -> SealedClassSerializer(
            "com.telberia.podcast.modules.premium.domain.SubscriptionPlan",
            SubscriptionBase::class,
            arrayOf(FreePlan::class, PremiumPlan::class),
            arrayOf<KSerializer<out SubscriptionBase>>(FreePlan.serializer(), PremiumPlan.serializer()),
            arrayOf<Annotation>(),
        )
        // The value of PodcastApplication.instance is read and discarded. Only the graph value is
        // returned.
        5 -> {
            PodcastApplication.instance
            PodcastScreens.component().graph().value
        }
        6 -> createSimpleEnumSerializer(
            "com.telberia.podcast.modules.analytics.domain.model.TrackingParamsValues",
            AnalyticsEventType.values(),
        )
        7 -> Pd.H0_2.c(12000)
        // Each call yields a separate state that starts at false.
        8 -> mutableStateOf(false, V.P.f)
        else -> LibraryUi.defaults.create()
    }
}
