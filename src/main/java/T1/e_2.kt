package T1

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** DataMigrationInitializer's init task: runs these migrations before the first read (see T1.N). */
class e_2(val migrations: List<DataMigration<Preferences>>, @Suppress("UNUSED_PARAMETER") continuation: Any?)
