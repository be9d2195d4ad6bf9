package enums

/** R8's enum unboxing: an unboxed enum value is its ordinal + 1 (0 stands for null). */
object EnumInts {
    @JvmStatic
    fun ordinal(unboxed: Int): Int = unboxed - 1
}
