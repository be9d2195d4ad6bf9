package storage

/** Reads [localStorage]; [kind] selects the merged reader variant (UsernameFragment passes 1). */
class StorageReader(val localStorage: LocalStorage, val kind: Int)
