/*
 * Runs startup data migrations as a splash-time step on the supplied dispatcher. Each Migration is
 * first asked whether it applies, and each one that does is run in turn and then reported as done
 * to the item store.
 */
package app.itemstore

import app.config2.VersionChecker
import app.services.AppServices
import kotlin.collections.Set as DeadKeyState
import app.startup.SplashInitializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

internal class ManualMigrationsRunner : SplashInitializable {
    override fun id(): String = "RunManualMigrations"
    override fun invoke(): Flow<Unit> {
        return suspend {
            // pending migrations are collected first, then each one runs and is recorded as done
            val result = migrations
                .filter { it.needsMigration() }
            // Any failure in a migration is swallowed by catch, so its id is still marked done and
            // the next migration still runs.
            result.forEach {
                AppServices.logger().debug("RunInitializables", "running ${it.id()}")
                it.invoke().catch { }.firstOrNull()
                configurationRepository.itemStore.markDone(it.id())
            }
        }.asFlow().flowOn(dispatcher)
    }

    val configurationRepository: VersionChecker
    val migrations: DeadKeyState<Migration>
    val dispatcher: CoroutineDispatcher

    constructor(
        configurationRepository: VersionChecker,
        migrations: DeadKeyState<Migration>,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        this.configurationRepository = configurationRepository
        this.migrations = migrations
        this.dispatcher = dispatcher
    }
}
