package b1

/** TextUnitType.equals-impl0: a = the two packed unit types are equal. */
object n_2 {
    @JvmStatic fun a(type: Long, other: Long): Boolean = type == other
}
