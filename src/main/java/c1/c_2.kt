package c1

/** Holder built with a kind (TypedWrapper kind 8 keeps one built with 20). */
class c_2(@JvmField val kind: Int)
