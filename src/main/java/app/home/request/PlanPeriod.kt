package app.home.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Billing period of a premium subscription product. */
@Serializable
@SerialName("com.telberia.podcast.modules.premium.domain.PlanPeriod")
enum class PlanPeriod { MONTHLY, YEARLY }
