package analytics2

/**
 * Properties and source default to null, so only a name is required.
 */
data class AnalyticsEvent @JvmOverloads constructor(
    val eventName: String,
    val properties: Map<String, Any?>? = null,
    val eventSourcePosition: EventSource? = null,
) {
    /**
     * The lowered defaults call Java callers make: [defaultsMask] marks the arguments left at their
     * default, and every default is null, so the given values are taken as they are.
     */
    constructor(
        eventName: String,
        properties: Map<String, Any?>?,
        eventSourcePosition: EventSource?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) : this(eventName, properties, eventSourcePosition)
}
