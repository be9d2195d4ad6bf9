package W1

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** preferencesDataStore's default produceMigrations lambda (R8 singleton): [a] gives no migrations. */
object a_2 {
    @JvmField
    val a: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
