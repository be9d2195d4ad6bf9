package A

import androidx.compose.runtime.Composer

/**
 * R8-merged recompose (restart) lambdas of two-argument composables: each re-runs the composable it was made in,
 * with the captured arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * 4 = com.bumptech.glide.SimpleLayout
 */
class w_2(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val which: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = V.d_2.V(changed or 1)
        when (which) {
            4 -> com.bumptech.glide.SimpleLayout(first as h0.q_2, second as d0.a_2, composer, flags)
            else -> error("unknown restart lambda $which")
        }
    }
}
