package T0

/** Holder built with a kind (TypedWrapper kind 13 keeps one built with 8). */
class b_2(@JvmField val kind: Int)
