/*
 * Short name for a DataStore preferences key with its value type erased.
 */
package X1

typealias f_2 = androidx.datastore.preferences.core.Preferences.Key<Any?>
