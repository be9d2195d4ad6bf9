/*
 * Lets code name CategorisedEpisodesUIModel as CategorisedEpisodesUiModel, one type under two
 * spellings.
 */
package app.home.model

typealias CategorisedEpisodesUiModel = CategorisedEpisodesUIModel
