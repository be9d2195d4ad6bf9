package app.episode

/**
 * A plain class, so equality is by identity, unlike ShowPriraRaCountDown.
 */
class ShowPriraRa(val playableMedia: String) : MediaAction()
