package actions

/** A screen callback without arguments (retry, banner or profile click). */
typealias ActionCallback = () -> Unit
