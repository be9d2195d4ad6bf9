package V5

import com.google.common.collect.ImmutableSet

/** Guava's ImmutableSet under its shortened name (only the member callers use): m = copyOf(collection). */
object W_2 {
    @JvmStatic
    fun m(elements: Collection<*>): ImmutableSet<Any> = ImmutableSet.copyOf(elements.filterNotNull())
}
