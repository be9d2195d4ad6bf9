package b1

import androidx.compose.ui.unit.Constraints

/** Constraints' value-class getters for Java callers (the constraints travel as packed Longs): g/h/i/j. */
object a_2 {
    /** maxHeight. */
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    /** maxWidth. */
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    /** minHeight. */
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight

    /** minWidth. */
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
