package app.player

/**
 * Whether the stylus gesture is taken over for handwriting: the wrapper's callback (a () -> Boolean,
 * compose's onHandwritingSlopExceeded) once the pointer moved past the handwriting slop.
 */
internal fun LayoutNodeWrapper.content(): Boolean = callback.invoke() as Boolean
