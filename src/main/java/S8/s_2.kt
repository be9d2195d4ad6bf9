package S8

import app.home.model.CategorisedEpisodesSectionUIModel
import app.home.model2.CategorisedEpisodesDisplayType

/** CategorisedEpisodesSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias s_2 = app.home.model.CategorisedEpisodesSectionUIModel

fun s_2(id: String, title: String, description: String, displayType: CategorisedEpisodesDisplayType, categories: List<*>, image: String?, isPremium: Boolean): CategorisedEpisodesSectionUIModel =
    CategorisedEpisodesSectionUIModel(id, title, description, displayType, ArrayList(categories), image, null, isPremium)
