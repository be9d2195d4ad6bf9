/*
 * Defers one of two calls behind a composer-and-int function, chosen by selector. Both calls get
 * passed1, the composer, and V.d_2.V(1).
 */
package app.lambda

import app.bookmarks.ActionFunction
import java.io.Serializable

class CaptureFunction2(
    val passed0: Serializable,
    val passed1: Long,
    flags: Int,
    val selector: Int,
) : Function2<V.p_2, Int, Unit> {
    override fun invoke(c: V.p_2, p: Int) {
        val changed = V.d_2.V(1)
        // Selector 0 casts passed0 to String; any other selector casts it to a nullable
        // ActionFunction.
        when (selector) {
            0 -> {
                com.bumptech.glide.d_2.j(
                    passed0 as String,
                    passed1,
                    c,
                    changed
                )
            }
            else -> androidx.appcompat.app.a_2.g(
                    passed0 as ActionFunction?,
                    passed1,
                    c,
                    changed
                )
        }
    }
}
