/*
 * Holds the email screen's state as three nullable fields, all null in EmailViewModel's initial
 * state.
 */
package app.screens2

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

data class EmailUiState(
  val email: String?,
  val checkEmailAction: ScreenComposables?,
  val redirectToConfirmEmail: UiEvent<*>?) {
  override fun toString(): String =
    "EmailUIState(email=" + email + ", checkEmailAction=" + checkEmailAction +
      ", redirectToConfirmEmail=" + redirectToConfirmEmail + ")"
}
