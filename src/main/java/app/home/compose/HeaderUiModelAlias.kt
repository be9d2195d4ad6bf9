/*
 * Lets code name HeaderUIModel as HeaderUiModel; both spellings mean one type.
 */
package app.home.compose

typealias HeaderUiModel = HeaderUIModel
