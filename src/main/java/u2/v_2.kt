package u2

/** media3 Util (R8-merged holder): a = Util.SDK_INT. */
object v_2 {
    @JvmField
    val a: Int = androidx.media3.common.util.Util.SDK_INT
}
