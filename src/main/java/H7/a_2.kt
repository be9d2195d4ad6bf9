package H7

/**
 * The text field's mouse-selection observer: R8 merged it into the typed wrapper whose kind wraps the selection
 * manager (target) and whose updateMouseSelection is the observer's selection update.
 */
typealias a_2 = app.core.TypedWrapper
