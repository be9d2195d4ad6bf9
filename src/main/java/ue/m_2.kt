package ue

/** okio.FileSystem (JVM system file system holder): a = FileSystem.SYSTEM. */
object m_2 {
    @JvmField
    val a: okio.FileSystem = okio.FileSystem.SYSTEM
}
