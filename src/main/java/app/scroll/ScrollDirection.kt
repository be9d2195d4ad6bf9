package app.scroll

/** Which way a list is being scrolled, as the list's scroll listeners report it to the screens. */
enum class ScrollDirection {
    FORWARD,
    BACKWARD,
    IDLE,
}
