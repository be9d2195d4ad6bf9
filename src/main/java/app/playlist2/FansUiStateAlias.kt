/*
 * Gives FansUIState a second spelling, FansUiState, within this package.
 */
package app.playlist2

typealias FansUiState = FansUIState
