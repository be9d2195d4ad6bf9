package collect

import com.google.common.collect.ImmutableList

/** Immutable lists (Guava's ImmutableList) as R8 merged them. */
object FixedList {
    @JvmStatic
    fun <E> copyOf(elements: Collection<E>): ImmutableList<E> = ImmutableList.copyOf(elements)
}
