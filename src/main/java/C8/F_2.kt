package C8

/** The playlist episode list's long click (R8 name): gets the long-pressed episode. */
typealias F_2 = kotlin.Function1<*, *>
