package X1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** datastore-preferences' PreferenceDataStore: a DataStore<Preferences> over another one. */
class d_2(delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate
