package T1

/** datastore-core's Data state: b = the value, c = its hash code at read time, version a. */
class d_2(@JvmField val b: Any?, @JvmField val c: Int, version: Int) : Y_2(version)
