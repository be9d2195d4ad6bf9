package L2

/** Passes the current display to listener (R8 name a). */
interface d_2 {
    fun a(listener: A2.F_2)
}
