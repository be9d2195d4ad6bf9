package storage

import app.preferences.store.LocalStoreHolder

/** The app's on-device store (the DataStore-backed LocalStoreHolder) as the LocalStorage readers are handed. */
class LocalStoreStorage(val holder: LocalStoreHolder) : LocalStorage
