package feature

import app.home.model2.Episode

/** A Show listen of the mixed history, as a history item. */
data class ShowFeature(val content: Episode) : FeatureUiModel
