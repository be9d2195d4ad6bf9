/*
 * Serializable payload that carries an analytics event type and an optional event source, which
 * defaults to null.
 */
package com.telberia.podcast.modules.user.authentication.domain

import analytics2.AnalyticsEventType
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RegistrationBroadcastPayload(
    val action: AnalyticsEventType,
    val eventSource: String? = null
) : Serializable
