package T1

/** datastore-core's ReadException state: b = the read failure, version a. */
class Q_2(@JvmField val b: Throwable, version: Int) : Y_2(version)
