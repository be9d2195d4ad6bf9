package app.screen

/** A screen element's click handling, as the screens' shared action lambda calls it. */
fun interface ScreenController {
    fun handleClick()
}
