package app.lambda

/**
 * Variant 4 forwards its argument to every function in [source], variant 8 compares the
 * argument with [source]; all others read the indexed element of [source] and yield null.
 */
class ListIndexLookup(
    val source: Any?,
    val variant: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), Bd.c_2<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            4 -> {
                val listeners = source as List<*>
                val size = listeners.size
                // Listeners run in list order, each receiving the same arg.
                for (i in 0 until size) {
                    (listeners[i] as Bd.c_2<Any?, Any?>).invoke(arg)
                }
                return Unit
            }
            8 -> return arg == source
            else -> {
                // A non-Number arg throws ClassCastException, and an index outside source throws
                // IndexOutOfBoundsException.
                val index = (arg as Number).toInt()
                (source as List<*>)[index]
                return null
            }
        }
    }
}
