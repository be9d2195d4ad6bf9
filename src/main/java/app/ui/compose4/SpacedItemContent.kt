/*
 * Item content with untyped parameters. It builds the same modifier chain as LazyItemContent's
 * variant 1, but uses width and height, converted to Float, in place of the two 110f values.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.d_2

class SpacedItemContent(
    val width: Int,
    val height: Int,
) : Function4< Any, Any, Any,  Any?, Unit> {
    override fun invoke(
        p0: Any,
        p1: Any,
        p2: Any,
        p3: Any?,
    ) {
        // Only p2 and p3 are read. A p2 that is not a V.p_2, or a p3 that is null or not a Number,
        // throws at these casts.
        val composer = p2 as V.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x281) != 128 || !composer.skipping) {
            A.r_2.a(
                app.feature.M_2.i(
                    ae.e_2.K(
                        d_2.d(
                            d_2.o(
                                h0.n_2.a,
                                width.toFloat(),
                            ),
                           height.toFloat()
                        ),
                        G.f_2.b(
                            8
                        )
                    )
                ),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
