package pp

import vp.e_2

/** R8-merged holder of the tab constants: [a] is the first (initially selected) tab's index. */
object l0_2 {
    @JvmField
    val a: e_2 = 0
}
