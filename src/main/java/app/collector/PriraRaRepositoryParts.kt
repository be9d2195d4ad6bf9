package app.collector

import app.data.music.PriraRaRepository
import app.storage.SubscriptionPreferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.CoroutineDispatcher

/*
 * The parts of PriraRaRepository that CollectorDispatcher kind 14 reads by their R8 names: the local
 * data source, its preferences store (whose clear() flow wipes it) and the IO dispatcher.
 */

/** The repository's local data source. */
val PriraRaRepository.dataSource: SubscriptionPreferences get() = localDataSource

/** The preferences store behind the local data source. */
val SubscriptionPreferences.dao: NonSafeComplexPreferences get() = pref

/** The dispatcher the repository's IO runs on. */
val PriraRaRepository.dispatcher: CoroutineDispatcher get() = ioDispatcher
