package Hd

/** IntRange (R8 name). */
typealias g_2 = IntRange

/** IntRange as R8 built it with its step (always 1 at the callers). */
fun g_2(start: Int, endInclusive: Int, @Suppress("UNUSED_PARAMETER") step: Int): IntRange = IntRange(start, endInclusive)
