/*
 * Names a DataMigration over Preferences, the migration type a Preferences DataStore accepts.
 */
package datastore

typealias Migration = androidx.datastore.core.DataMigration<androidx.datastore.preferences.core.Preferences>
