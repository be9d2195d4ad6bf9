/*
 * Share UI state holding an optional UiEvent; initialState starts it as null.
 */
package app.share

import app.events.UiEvent

data class SocialShareUIState(val shareMsg:UiEvent<*>?)
