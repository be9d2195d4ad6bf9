package W

/**
 * The composer change list's operation stack as its argument writers use it (R8 copy of the runtime's Operations):
 * [e] the int arguments ([f] of them in use), [r] the object arguments ([s] in use), [t] and [u] one bit per int
 * and object argument of the top operation already written. [push] puts an operation on top with room for its
 * arguments; [o0] is the top operation.
 */
class D_2 {
    @JvmField var e: IntArray = IntArray(16)
    @JvmField var f: Int = 0
    @JvmField var r: Array<Any?> = arrayOfNulls(16)
    @JvmField var s: Int = 0
    @JvmField var t: Int = 0
    @JvmField var u: Int = 0
    private val operations = ArrayList<Operation>()

    /** The operation on top of the stack. */
    fun o0(): Operation = operations.last()

    /** Puts [operation] on top with fresh argument slots; its arguments start unwritten. */
    fun push(operation: Operation) {
        operations.add(operation)
        f += operation.a
        s += operation.b
        if (f > e.size) e = e.copyOf(maxOf(f, e.size * 2))
        if (s > r.size) r = r.copyOf(maxOf(s, r.size * 2))
        t = 0
        u = 0
    }

    /**
     * An operation kind: [a] int and [b] object arguments, named by [intNames] and [objectNames] (b(id) and c(id)
     * give the name of argument id, for the "already pushed" message).
     */
    class Operation(
        @JvmField val a: Int,
        @JvmField val b: Int,
        private val intNames: List<String> = emptyList(),
        private val objectNames: List<String> = emptyList(),
    ) {
        fun b(id: Int): String = intNames.getOrElse(id) { "IntParameter($id)" }
        fun c(id: Int): String = objectNames.getOrElse(id) { "ObjectParameter($id)" }
    }
}
