package T1

/** datastore-core's State: a = the data version it was read at (-1 before any read). */
abstract class Y_2(@JvmField val a: Int)
