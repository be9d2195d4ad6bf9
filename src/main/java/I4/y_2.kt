package I4

/** A loader source of the image loader, chosen by kind (TypedWrapper's default target). */
class y_2(@JvmField val kind: Int)
