package app.timeline.model

/** A page of timeline items; [emptyFactory] builds the empty page (DependencyFactory 24). */
data class TimelineItems(
    val items: List<Any?> = emptyList(),
) {
    fun interface Factory {
        fun create(): TimelineItems
    }

    companion object {
        @JvmField
        val emptyFactory: Factory = Factory { TimelineItems() }
    }
}
