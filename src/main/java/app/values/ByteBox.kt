package app.values

/** Boxes one element of a primitive array as its unsigned value (same bits), as the unsigned array iterators do. */
fun ByteBox(value: Byte): UByte = value.toUByte()
