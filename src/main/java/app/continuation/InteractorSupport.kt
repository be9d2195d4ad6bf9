package app.continuation

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.data.music.PriraRaRepository
import app.device.UserProfileRepository
import app.home.bundle.PriraRaUseCase
import app.json.UserProfile
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import app.storage.SubscriptionPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** Sends [event] through the held tracker (AnalyticsEventHolder.tracker is untyped). */
internal fun Any.track(event: AnalyticsEvent) {
    (this as? AnalyticsTracker)?.track(event)
}

/** The music-removal store behind a PriraRaUseCase (what observeQuery reads as store). */
internal val PriraRaUseCase.store: PriraRaRepository get() = repository
internal val PriraRaRepository.database: SubscriptionPreferences get() = localDataSource
internal val PriraRaRepository.dispatcher: CoroutineDispatcher get() = ioDispatcher
internal val SubscriptionPreferences.dao: NonSafeComplexPreferences get() = pref

/** A fresh profile from the server (refreshProfile(force = true)). */
internal suspend fun UserProfileRepository.fetchProfile(): UserProfile =
    refreshProfile(true) ?: error("no profile")

/** The locally stored profile as it changes. */
internal fun UserProfileRepository.observeProfile(): Flow<UserProfile?> = observeProfileState()

/** The profile source a RepositoryDispatch refetches on: its repository's stored preferences, as they change. */
internal class ProfileChangeSource(private val repository: UserProfileRepository) {
    fun observe(): Flow<*> = repository.observePreferences()
}

internal val app.fetch.RepositoryDispatch.source: ProfileChangeSource get() = ProfileChangeSource(repository)
