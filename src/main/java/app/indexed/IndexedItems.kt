package app.indexed

/** Items read by position (ViewTreeIterator's default kind). */
interface IndexedItems {
    val size: Int

    fun itemAt(index: Int): Any?
}
