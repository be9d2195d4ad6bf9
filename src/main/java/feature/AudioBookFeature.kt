package feature

import app.home.model2.Episode

/** A AudioBook listen of the mixed history, as a history item. */
data class AudioBookFeature(val content: Episode) : FeatureUiModel
