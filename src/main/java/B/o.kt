/*
 * A restart lambda that holds every argument of one LazyList call and, when invoked with a
 * composer, calls LazyList again with those arguments cast back to their types.
 */
package B

import androidx.compose.runtime.Composer

/** The recompose (restart) lambda of com.bumptech.glide.LazyList (R8 name): re-runs it with the captured arguments. */
class o(
    private val modifier: Any?,
    private val state: Any?,
    private val contentPadding: Any?,
    private val isVertical: Boolean,
    private val flingBehavior: Any?,
    private val userScrollEnabled: Boolean,
    private val horizontalAlignment: Any?,
    private val verticalArrangement: Any?,
    private val verticalAlignment: Any?,
    private val horizontalArrangement: Any?,
    private val content: Any?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; changed gets its lowest bit set before going through
        // V.d_2.V, changed1 goes through V.d_2.V unchanged, and defaults is passed as it is.
        com.bumptech.glide.LazyList(
            modifier as h0.q_2, state as D_2, contentPadding as A.o0_2, isVertical, flingBehavior as x.W_2,
            userScrollEnabled, horizontalAlignment as h0.g_2?, verticalArrangement as A.h_2?,
            verticalAlignment as h0.h_2?, horizontalArrangement as A.e_2?, content as Bd.c_2<Any?, Any?>, composer,
            V.d_2.V(changed or 1), V.d_2.V(changed1), defaults,
        )
    }
}
