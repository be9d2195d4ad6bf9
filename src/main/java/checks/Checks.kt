package checks

import com.google.common.base.Preconditions

/** State checks (Guava's Preconditions) as R8 merged them. */
object Checks {
    /** Throws IllegalStateException when [expression] is false. */
    @JvmStatic
    fun checkState(expression: Boolean) = Preconditions.checkState(expression)
}
