package Hd

/** LongRange (R8 name). */
typealias i_2 = LongRange
