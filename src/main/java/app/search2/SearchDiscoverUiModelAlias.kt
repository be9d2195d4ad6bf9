/*
 * Lets code write SearchDiscoverUIModel as SearchDiscoverUiModel; both spellings name one type.
 */
package app.search2

typealias SearchDiscoverUiModel = SearchDiscoverUIModel
