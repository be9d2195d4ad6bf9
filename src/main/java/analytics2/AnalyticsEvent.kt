package analytics2

/**
 * Properties and source default to null, so only a name is required.
 */
data class AnalyticsEvent(
    val eventName: String,
    val properties: Map<String, Any?>? = null,
    val eventSourcePosition: EventSource? = null,
)
