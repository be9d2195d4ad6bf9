package app.ui.compose4

/** Which way a draggable sheet was flung when released. */
enum class SwipeDirection { UP, DOWN }
