package H0

/** DelegatingSoftwareKeyboardController (R8 name): callers only cast to it and call a() = hide(), b() = show(). */
typealias q0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
