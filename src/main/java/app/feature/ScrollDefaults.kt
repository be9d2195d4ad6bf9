package app.feature

/** The library pager's scroll handling: how far (px) a list must be pulled back before the tab row shows again. */
object ScrollDefaults {
    const val threshold = 0f
}
