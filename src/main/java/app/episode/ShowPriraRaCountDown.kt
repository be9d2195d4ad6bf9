/*
 * Data class, so instances with equal playableMedia compare equal and share a hash code.
 */
package app.episode

data class ShowPriraRaCountDown(val playableMedia: String) : MediaAction()
