/*
 * Lets code name MinimalUserUIModel as MinimalUserUiModel; both spellings mean one type.
 */
package app.home.model

typealias MinimalUserUiModel = MinimalUserUIModel
