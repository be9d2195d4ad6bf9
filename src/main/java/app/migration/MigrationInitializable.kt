package app.migration

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.itemstore.Migration
import app.startup.Initializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Startup task that runs the data migrations (SwitchingProvider3 binding 92's set): every check
 * runs first, then each pending migration; a failed one is reported and the others still run.
 */
class MigrationInitializable(
    val analyticsTracker: AnalyticsTracker,
    val migrations: Collection<*>,
    val dispatcher: CoroutineDispatcher,
) : Initializable {
    override fun id(): String = "RunMigrations"

    override fun invoke(): Flow<Unit> = flow {
        val pending = migrations.filterIsInstance<Migration>().filter { runCatching { it.needsMigration() }.getOrDefault(false) }
        for (migration in pending) {
            migration.invoke()
                .catch { e ->
                    analyticsTracker.track(AnalyticsEvent("migration_failed", mapOf("id" to migration.id(), "error" to e.message)))
                }
                .firstOrNull()
        }
        emit(Unit)
    }.flowOn(dispatcher)
}
