package Qb

/** The first of the default tabs (see e_2). */
class d_2 private constructor() : e_2(0) {
    companion object {
        @JvmField
        val f: d_2 = d_2()
    }
}
