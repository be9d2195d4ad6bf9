package I4

/** A model loader over the source [source], of the given kind. */
class c_2(@JvmField val source: y_2, @JvmField val kind: Int) : p_2
