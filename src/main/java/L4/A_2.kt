package L4

/** Image header parser option chosen by SDK level (TypedWrapper kind 24: 27 from API 28 on, else 28). */
class A_2(@JvmField val kind: Int)
