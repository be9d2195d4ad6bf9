package a2

import java.nio.ByteBuffer

/**
 * The emoji metadata table that MetadataListReader.read locates in a font (R8 copy of the flatbuffer table's
 * fields): [d] the font's buffer (little-endian from the payload on), [a] the root table's position, [b] its vtable's
 * start, [c] the vtable's size.
 */
class b_2 {
    @JvmField var d: ByteBuffer? = null
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
}
