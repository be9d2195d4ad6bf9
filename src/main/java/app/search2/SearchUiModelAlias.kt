/*
 * Lets code write SearchUIModel as SearchUiModel; both spellings name one type.
 */
package app.search2

typealias SearchUiModel = SearchUIModel
