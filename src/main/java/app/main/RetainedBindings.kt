package app.main

import app.episodes.EpisodeStore
import app.snapshot.Broadcaster
import cache.MemoryCache
import catalog.CatalogRemoteService
import retrofit2.Retrofit
import services.ServiceCreator
import app.startup.Initializable
import app.startup.InitializablesRunner
import com.google.common.collect.ImmutableSet
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

/**
 * The retained component's SwitchingProvider (Hilt's ActivityRetainedCImpl.SwitchingProvider):
 * each get() returns binding [id] of [container] (RetainedBindings). [kind] is the component kind
 * the callers pass (0 for the retained component).
 */
class RetainedSwitchingProvider(
    @JvmField val appComponent: AppComponent,
    @JvmField val container: DependencyContainer,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Provider<Any> {
    override fun get(): Any = RetainedBindings.get(appComponent, container, id)
}

/**
 * The get() bodies of the retained component's bindings (DependencyContainer, ids 0-25), for the ids
 * whose type the callers name: 1 and 2 the activity's snapshot Broadcaster (1 reads 2's provider,
 * MainActivity is injected with 1), 5-8 the catalog's episode store and its service and caches, 20 the app's InitializablesRunner over the initializables of 21
 * on the default dispatcher. Any other id fails the way Hilt's switch does for an unknown id, with
 * AssertionError(id).
 */
object RetainedBindings {
    @JvmStatic
    fun get(appComponent: AppComponent, container: DependencyContainer, id: Int): Any = when (id) {
        1 -> container.provider2.get() as Broadcaster
        2 -> Broadcaster()
        // The catalog's in-memory episode store (5) over the catalog service (6, the singleton
        // Retrofit) and one new cache each for episodes (7) and podcasts (8).
        5 -> EpisodeStore(
            container.provider6.get() as CatalogRemoteService,
            container.provider7.get() as MemoryCache,
            container.provider8.get() as MemoryCache,
        )
        6 -> ServiceCreator.create(
            appComponent.retrofitProvider.get() as Retrofit, "retrofit", CatalogRemoteService::class.java, "create(...)"
        )
        7, 8 -> MemoryCache()
        20 -> {
            @Suppress("UNCHECKED_CAST")
            val initializables = ImmutableSet.copyOf(container.provider21.get() as Collection<Initializable>)
            InitializablesRunner(initializables, Dispatchers.Default)
        }
        21 -> startupInitializables(appComponent, container)
        else -> throw AssertionError(id)
    }

    /**
     * The app's start-up initializables (Hilt's multibound Set<Initializable>). The start-up jobs of
     * the app (app.startup.StartupInitializer kinds 0-9, DownloadsInitializer 0/1, the queue, sync
     * and tracking jobs) join this set as their classes compile; until then the runner has none.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun startupInitializables(appComponent: AppComponent, container: DependencyContainer): Set<Initializable> =
        ImmutableSet.of()
}
