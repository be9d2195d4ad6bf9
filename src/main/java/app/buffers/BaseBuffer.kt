package app.buffers

/** A buffer whose first [count] slots of [elements] are filled. */
interface BaseBuffer {
    val elements: Array<Any?>
    val count: Int
}
