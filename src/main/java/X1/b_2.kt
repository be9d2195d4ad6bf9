/*
 * Short name for DataStore's MutablePreferences, the editable preferences snapshot.
 */
package X1

typealias b_2 = androidx.datastore.preferences.core.MutablePreferences
