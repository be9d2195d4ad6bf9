package actions

/** A screen's no-argument action (a button's click), as the lowered screen content passes it on. */
typealias ActionInvoker = kotlin.Function0<Any?>
