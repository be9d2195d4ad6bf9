package T1

/** datastore-core's Final state: b = the failure that closed the store. */
class O(@JvmField val b: Throwable) : Y_2(Int.MAX_VALUE)
