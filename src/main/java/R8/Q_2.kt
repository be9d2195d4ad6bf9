package R8

/**
 * The section list's default item key (SectionsScreen without an itemKey; which = 3): a key unique to each item
 * object the list holds (its class and identity), as a String so the list can save it.
 */
class Q_2(@JvmField val which: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? =
        if (item == null) "null" else item.javaClass.name + "#" + System.identityHashCode(item)
}
