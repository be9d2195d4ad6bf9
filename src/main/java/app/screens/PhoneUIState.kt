/*
 * Immutable state of the phone sign-in screen: the number, the country, the send action, the
 * redirect events, the validity flag and the excluded country codes.
 */
package app.screens

import app.ui.compose3.ScreenComposables

import app.events.UiEvent

data class PhoneUIState(
  val phoneNumber: String?,
  val countryInfo: CountryInfo,
  val sendCodeAction: ScreenComposables?,
  val redirectToVerifyPhone: UiEvent<*>?,
  val redirectToRoot: UiEvent<*>?,
  val isValidPhoneNumber: Boolean,
  val excludedCountries: List<String>
)
