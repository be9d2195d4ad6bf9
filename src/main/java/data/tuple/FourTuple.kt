package data.tuple

/** Four values held together, as `bignum.MagnitudeMath.subtract` builds and destructures them. */
data class FourTuple<A, B, C, D>(val a: A, val b: B, val c: C, val d: D)
