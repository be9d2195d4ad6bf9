/*
 * Lets code name PlaylistUIModel as PlaylistUiModel; both spellings mean one type.
 */
package app.home.model

typealias PlaylistUiModel = PlaylistUIModel
