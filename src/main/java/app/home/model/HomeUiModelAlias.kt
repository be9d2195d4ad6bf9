/*
 * Lets code name HomeUIModel as HomeUiModel; both spellings mean one type.
 */
package app.home.model

typealias HomeUiModel = HomeUIModel
