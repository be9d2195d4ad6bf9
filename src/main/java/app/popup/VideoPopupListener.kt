package app.popup

/** Told when the intro video popup has been shown, so it is not shown again. */
interface VideoPopupListener {
    fun setPopupShown()
}
