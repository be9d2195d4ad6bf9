/*
 * Lets code write SearchResultsUIModel as SearchResultsUiModel; both spellings name one type.
 */
package app.search2

typealias SearchResultsUiModel = SearchResultsUIModel
