package Ld

/** kotlin.time.TimeSource.Monotonic: b = the instance. */
object b_2 {
    @JvmField
    val b: kotlin.time.TimeSource = kotlin.time.TimeSource.Monotonic
}
