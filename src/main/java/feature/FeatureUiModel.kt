package feature

/**
 * One item of the mixed listen history (history/listens/all) as the history sync maps it: an episode, an
 * audiobook or an audio article (show) listen carrying its [content], or an item of no playable kind.
 */
sealed interface FeatureUiModel
