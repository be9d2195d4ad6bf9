package app.values

/** Boxes one element of a primitive array as its unsigned value (same bits), as the unsigned array iterators do. */
fun IntBox(value: Int): UInt = value.toUInt()
