package J4

/** A model loader that passes on to the wrapped factory. */
class a_2(@JvmField val factory: Any) : I4.p_2
