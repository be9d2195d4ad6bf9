/*
 * Short name for DataStore's read-only Preferences, a map from keys to values.
 */
package X1

typealias h_2 = androidx.datastore.preferences.core.Preferences
