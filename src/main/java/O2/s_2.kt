package O2

/** A registration that can be undone. */
interface s_2 {
    fun unregister()
}
