/*
 * Names DataStore's file corruption handler for Preferences stores.
 */
package U1

typealias a_2 = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>
