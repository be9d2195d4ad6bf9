@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package W1

/** PreferenceDataStoreSingletonDelegate (R8 name): the delegate preferencesDataStore(name, ...) returns. */
typealias b_2 = androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
