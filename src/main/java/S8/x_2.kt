package S8

import app.home.model.PodcastsSectionUIModel
import app.home.model2.PodcastDisplayType

/** PodcastsSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias x_2 = app.home.model.PodcastsSectionUIModel

fun x_2(id: String, title: String, description: String, podcasts: List<*>, displayType: PodcastDisplayType, image: String?, staticImage: Int?, isPremium: Boolean): PodcastsSectionUIModel =
    PodcastsSectionUIModel(id, title, description, ArrayList<Any>(podcasts.filterNotNull()), displayType, image, staticImage, isPremium)
