package S8

import app.home.model.CategorisedEpisodesUIModel

/** CategorisedEpisodesUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias a_2 = app.home.model.CategorisedEpisodesUIModel

fun a_2(id: String, name: String, totalCount: Int, totalDurationInMinutes: Int, episodes: List<*>, background: Int?, icon: String): CategorisedEpisodesUIModel =
    CategorisedEpisodesUIModel(id, name, totalCount, totalDurationInMinutes, episodes.filterNotNull(), background, icon)
