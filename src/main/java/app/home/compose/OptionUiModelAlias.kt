/*
 * Lets code name OptionUIModel as OptionUiModel; both spellings mean one type.
 */
package app.home.compose

typealias OptionUiModel = OptionUIModel
