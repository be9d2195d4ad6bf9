package app.feed2

import app.timeline3.TimelineFeedUIModel

/**
 * Text callback bound to a feed item; every kind ignores the value.
 */
class UiModelCallback(
    val uiModel: TimelineFeedUIModel,
    source: Any?,
    val kind: Int,
) : Function1<String, Unit> {
    /**
     * Never throws for an unexpected kind, because the else branch absorbs it.
     */
    override fun invoke(value: String) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

}
