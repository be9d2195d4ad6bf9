package C1

/** An iterator over a list (R8 name; [kind] is the merged class's case, unused by the iteration). */
class V_2(items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Iterator<Any?> by items.iterator()
