/*
 * AudioBookDetailsUiState is a second name for AudioBookDetailsUIState; both are the same type.
 */
package app.audiobook.details

typealias AudioBookDetailsUiState = AudioBookDetailsUIState
