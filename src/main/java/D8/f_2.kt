package D8

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * Restart lambda (R8 class) of com.bumptech.glide.e_2.x: re-runs it with the captured arguments and the
 * caller's changed flags (updateChangedFlags(changed or 1)).
 */
class f_2(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, private val changed: Int) : Function2<p_2, Int, Unit> {
    private val args: Array<Any?> = arrayOf(p0, p1, p2, p3, p4, p5, p6, p7, p8)

    override fun invoke(composer: p_2, force: Int) {
        val a = args
        com.bumptech.glide.e_2.x(a[0].cast(), a[1].cast(), a[2].cast(), a[3].cast(), a[4].cast(), a[5].cast(), a[6].cast(), a[7].cast(), a[8].cast(), composer, V.d_2.V(changed or 1))
    }
}
