package Qb

/** The second of the default tabs (see e_2). */
class b_2 private constructor() : e_2(1) {
    companion object {
        @JvmField
        val f: b_2 = b_2()
    }
}
