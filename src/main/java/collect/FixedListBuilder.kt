package collect

/** Collects elements in order; [build] gives a fixed snapshot of them. */
class FixedListBuilder<E> {
    private val items = ArrayList<E>()

    fun add(element: E): FixedListBuilder<E> {
        items.add(element)
        return this
    }

    fun addAll(elements: Iterable<E>): FixedListBuilder<E> {
        items.addAll(elements)
        return this
    }

    fun build(): Snapshot<E> = Snapshot(items.toList())

    /** The built list. */
    class Snapshot<E>(private val items: List<E>) {
        fun elements(): List<E> = items
    }
}
