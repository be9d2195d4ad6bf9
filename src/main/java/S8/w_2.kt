package S8

import app.home.model.PlaylistsSectionUIModel
import app.home.model2.CategorisedEpisodesDisplayType

/** PlaylistsSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias w_2 = app.home.model.PlaylistsSectionUIModel

fun w_2(id: String, title: String, description: String, playlists: List<*>, displayType: CategorisedEpisodesDisplayType, image: String?, staticImage: Int?, isPremium: Boolean): PlaylistsSectionUIModel =
    PlaylistsSectionUIModel(id, title, description, ArrayList<Any>(playlists.filterNotNull()), displayType, image, staticImage, isPremium)
