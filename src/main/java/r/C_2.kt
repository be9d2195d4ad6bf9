package r

/** Compose runtime's MutableScatterSet as ScopeMap uses it (R8 names): a adds, j removes, g tells if it is empty. */
class C_2 {
    private val items = LinkedHashSet<Any?>()

    fun a(element: Any?): Boolean = items.add(element)

    fun j(element: Any?): Boolean = items.remove(element)

    fun g(): Boolean = items.isEmpty()
}
