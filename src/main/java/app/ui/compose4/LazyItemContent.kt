/*
 * Lazy-list item content whose variant, fixed at construction, picks the body to compose; the
 * companion holds shared instances for variants 0, 1 and 2. Variants 0 and 2 each pass 0 and
 * composer to a different androidx.core.widget.d_2 function. Variant 1, and every other value,
 * build a modifier chain and hand it to A.r_2.a. Each branch runs the same skip test before doing
 * any work.
 */
package app.ui.compose4

class LazyItemContent(val variant: Int) : Function4<Any, Int, V.p_2, Int, Unit> {
    override fun invoke(LazyItemScope: Any, Integer: Int, composer: V.p_2, Integer2: Int) {
        when (variant) {
            0 -> {
                // The body is skipped only when the masked changed bits equal 128 and the composer
                // reports skipping; otherwise it recomposes.
                if ((Integer2 and 0x281) != 128 || !composer.skipping) {
                    androidx.core.widget.d_2.M(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if ((Integer2 and 0x281) != 128 || !composer.skipping) {
                    // The chain starts from h0.n_2.a, applies 110f through d_2.o and again through
                    // d_2.d, then G.f_2.b(8) through ae.e_2.K, and is wrapped by
                    // app.feature.M_2.i.
                    A.r_2.a(
                        app.feature.M_2.i(
                            ae.e_2.K(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.d_2.o(h0.n_2.a, 110f),
                                    110f
                                ),
                                G.f_2.b(8)
                            )
                        ),
                        composer,
                        0
                    )

                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 ->  {
                if ((Integer2 and 0x281) != 128 || !composer.skipping) {
                    androidx.core.widget.d_2.o(0, composer)

                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any variant other than 0, 1 or 2 lands here and composes exactly what variant 1
                // composes.
                if ((Integer2 and 0x281) != 128 || !composer.skipping) {
                    A.r_2.a(
                        app.feature.M_2.i(
                            ae.e_2.K(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.d_2.o(h0.n_2.a, 110f),
                                    110f
                                ),
                                G.f_2.b(8)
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
    }

    companion object {
        @JvmField val SPACER_ITEM = LazyItemContent(0)
        @JvmField val ICON_ITEM = LazyItemContent(1)
        @JvmField val TEXT_ITEM = LazyItemContent(2)
    }

}
