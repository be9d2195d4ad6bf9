package T1

/** datastore-core's UnInitialized state; b is the single instance. */
class Z_2 private constructor() : Y_2(-1) {
    companion object {
        @JvmField
        val b: Z_2 = Z_2()
    }
}
