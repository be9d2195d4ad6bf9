package feature

import app.home.model2.Episode

/** A Episode listen of the mixed history, as a history item. */
data class EpisodeFeature(val content: Episode) : FeatureUiModel
