package app.preferences.store

/**
 * Holds the local store of values
 * Currently stored in dataStore
 */

class LocalStoreHolder(val localDS: SavedItemStore)
