package Qb

/** The third of the default tabs (see e_2). */
class a_2 private constructor() : e_2(2) {
    companion object {
        @JvmField
        val f: a_2 = a_2()
    }
}
