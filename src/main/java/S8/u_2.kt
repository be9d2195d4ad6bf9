package S8

import app.home.model.EpisodesSectionUIModel
import app.home.model2.EpisodeLayout

/** EpisodesSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias u_2 = app.home.model.EpisodesSectionUIModel

fun u_2(id: String, title: String, description: String, showRank: Boolean, episodes: List<*>, displayType: EpisodeLayout, image: String?, isPremium: Boolean, staticImage: Int?, position: Int): EpisodesSectionUIModel =
    EpisodesSectionUIModel(id, title, description, showRank, ArrayList(episodes), displayType, image, isPremium, staticImage, position)
