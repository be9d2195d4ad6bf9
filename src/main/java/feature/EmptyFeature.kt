package feature

/** A history item of no playable kind (e.g. a playlist); the history sync skips it. */
object EmptyFeature : FeatureUiModel
