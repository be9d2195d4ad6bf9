/*
 * Holds a country's dial code, with a leading plus, and its name code.
 */
package app.screens

data class CountryInfo(
  val phoneCode: String,
  val codeName: String
)
