package T1

import androidx.datastore.core.DataMigration

/**
 * The update DataMigrationInitializer.runMigrations hands to InitializerApi.updateData (R8 name of its lambda):
 * every migration whose shouldMigrate accepts the current data migrates it in turn, and its cleanUp is queued on
 * [cleanUps], to run once the update is done. [continuation] is the lowered lambda's unused completion slot.
 */
@Suppress("UNCHECKED_CAST")
fun h_2(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>, continuation: Any?): suspend (Any?) -> Any? = { start ->
    var data = start
    for (migration in migrations as List<DataMigration<Any?>>) {
        if (migration.shouldMigrate(data)) {
            cleanUps.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    data
}
