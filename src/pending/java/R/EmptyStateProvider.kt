/*
 * Returns the one shared SeriesEmptyState each time it is invoked.
 */
package R

/**
 * Supplies [SeriesEmptyState].
 */
internal object EmptyStateProvider : () -> SeriesEmptyState {

    override operator fun invoke(): SeriesEmptyState {
        return SeriesEmptyState
    }
}
