package ue

/** okio.FileSystem's companion: `a` is FileSystem.SYSTEM. */
object m_2 {
    @JvmField
    val a: okio.FileSystem = okio.FileSystem.SYSTEM
}
