/*
 * Re-runs SectionsScreen when its composition scope must recompose. The 25 captured values are
 * kept in order. On invoke they are passed back with the supplied composer and flags derived from
 * the stored changed word. Only kind -25 is handled, and any other kind throws.
 */
package R8

import V.p_2

/**
 * The cast is erased for a generic T, so a mismatched argument raises ClassCastException only at
 * the typed call site.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * -25 = com.bumptech.glide.SectionsScreen
 */
class E0_2 private constructor(
    private val args: Array<Any?>,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * p21 is stored both in args and as changed; p24, the last Int, is passed back unchanged as
     * the final argument.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?, p21: Int, p22: Any?, p23: Any?, p24: Int) : this(arrayOf(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24), p21, -25)

    override fun invoke(composer: p_2, force: Int) {
        // Or-ing with 1 sets bit 0 of the changed word before V.d_2.V turns it into the flags
        // passed to the callee; for example, a stored 6 becomes 7.
        val flags = V.d_2.V(changed or 1)
        // getOrNull yields null past the end of args instead of throwing, though the constructor
        // always stores 25 values.
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        val a4 = args.getOrNull(4)
        val a5 = args.getOrNull(5)
        val a6 = args.getOrNull(6)
        val a7 = args.getOrNull(7)
        val a8 = args.getOrNull(8)
        val a9 = args.getOrNull(9)
        val a10 = args.getOrNull(10)
        val a11 = args.getOrNull(11)
        val a12 = args.getOrNull(12)
        val a13 = args.getOrNull(13)
        val a14 = args.getOrNull(14)
        val a15 = args.getOrNull(15)
        val a16 = args.getOrNull(16)
        val a17 = args.getOrNull(17)
        val a18 = args.getOrNull(18)
        val a19 = args.getOrNull(19)
        val a20 = args.getOrNull(20)
        val a21 = args.getOrNull(21)
        val a22 = args.getOrNull(22)
        val a23 = args.getOrNull(23)
        val a24 = args.getOrNull(24)
        // In the argument list, a21, the stored changed word, is not forwarded; the recomputed
        // flags take its place after the composer.
        when (which) {
            -25 -> com.bumptech.glide.SectionsScreen(a0.cast(), a1.cast(), a2.cast(), a3.cast(), a4.cast(), a5.cast(), a6.cast(), a7.cast(), a8.cast(), a9.cast(), a10.cast(), a12.cast(), a13.cast(), a14.cast(), a15.cast(), a16.cast(), a17.cast(), a18.cast(), a19.cast(), a20.cast(), composer, flags, a22.cast(), a23.cast(), a24 as Int)
            else -> error("unknown restart lambda $which")
        }
    }
}
