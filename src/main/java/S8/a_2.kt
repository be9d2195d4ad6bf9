@file:JvmName("a_2Kt")
package S8

/** CategorisedEpisodesUIModel (R8 name): one category card of a categorised-episodes section. */
typealias a_2 = app.home.model.CategorisedEpisodesUIModel
