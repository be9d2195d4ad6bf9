/*
 * Keeps the user profile in an in-memory field backed by device storage, and refreshes it from the
 * remote API. Reads check the cached field first and fall back to storage. storeProfile writes the
 * field and storage together. observeProfileState watches authentication and a loading flag, and
 * it reloads the profile each time a user is present and nothing is loading.
 */
package app.device

import android.util.Log
import app.auth3.AuthRepository
import app.coroutine.context.CoroutineDispatchers
import app.ime.InputConnectionHolder
import app.home.request.FreePlan
import app.home.request.PremiumPlan
import app.json.UserProfile
import app.core.TypedWrapper as PubSubClient
import app.storage.SubscriptionPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserProfileRepository(
	val localDS: SubscriptionPreferences,
	val remoteDS: ProfileApi,
	val authenticationStorage: InputConnectionHolder,
	val pubSubClient: PubSubClient,
	val authRepository: AuthRepository,
	val dispatcher: CoroutineDispatchers
) {
	/**
	 * loadCachedProfile and storeProfile set this field. loadLocalProfile only reads it.
	 */
	var cachedProfile: UserProfile? = null
	val loadingFlow = MutableStateFlow(false)
	/** Whether the intro video popup was already shown (the sign-in screen sets it when it hides the popup). */
	val popupShown = MutableStateFlow(false)

	/**
	 * Storage errors are swallowed and give null, and the result is not cached, so every call
	 * reads storage again while the field is null.
	 */
	suspend fun loadLocalProfile(): UserProfile? {
		return cachedProfile ?: runCatching { localDS.loadSnapshot() }.getOrNull()
	}

	/** The signed-in user's profile as stored on the device; null when none is stored. */
	suspend fun currentUser(): UserProfile? = loadLocalProfile()

	/**
	 * Unlike loadLocalProfile, this lets storage errors propagate. It caches the result, but a
	 * null result leaves the cache empty.
	 */
	suspend fun loadCachedProfile(): UserProfile? {
		return cachedProfile ?: localDS.loadSnapshot().also { cachedProfile = it }
	}

	fun observePreferences() = localDS.preferences.let { preferences ->
		com.bumptech.glide.d_2.S(preferences.dataStore.data.map { preferences.readProfile(it) })
	}

	/**
	 * Emits the cached or stored profile once. When none exists, all local data is cleared. Both
	 * steps run on the injected dispatcher.
	 */
	fun updateProfile(): Flow<UserProfile?> {
		return flow { emit(loadCachedProfile()) }
			.onEach { if (it == null) localDS.clearAll() }
			.flowOn(dispatcher)
	}

	/**
	 * Suspends until the datastore emits, then takes only the first value. A PublicResponseV2
	 * passes through unchanged, while a PublicResponse becomes an ErrorResponse carrying its
	 * status.
	 */
	suspend fun readPreferenceOnce(): Any? {
		val preferences = localDS.preferences
		return preferences.dataStore.data
			.map { preferences.readPublicResponse(it) }
			.map { pub ->
				when (pub) {
					is PublicResponseV2 -> pub
					is PublicResponse -> ErrorResponse(pub.status)
				}
			}
			.catch { throw it }
			.first()
	}

	/**
	 * When force is true, this also waits for the first authentication state after the profile
	 * loads. The returned profile is the same either way.
	 */
	suspend fun refreshProfile(force: Boolean): UserProfile? {
		return remoteDS.loadSubscriptionStatusAndProfile().toUserProfile().also {
			if (force) authRepository.authenticationState.first()
		}
	}

	fun observeProfileState(): Flow<UserProfile?> {
		val combined = combine(
			flow { emitAll(authRepository.authenticationState) },
			flow { emitAll(loadingFlow) }
		) { userInfo, isLoading -> userInfo to isLoading }

		// A pair passes only when user info is non-null and loading is false, for example (user,
		// false). flatMapLatest cancels an unfinished reload when a newer pair arrives. Errors are
		// logged and end the flow without emitting.
		return combined
			.filter { (userInfo, isLoading) -> userInfo != null && !isLoading }
			.flatMapLatest { updateProfile() }
			.catch {
				Log.e("UserProfileError", "Unexpected error", it)
			}
	}

	/**
	 * The cache is set before the storage write, so it holds the new profile even if saving fails.
	 */
	suspend fun storeProfile(profile: UserProfile) {
		cachedProfile = profile
		localDS.saveUserProfile(profile)
	}

	suspend fun updateProfileWith(plan: PremiumPlan) {
		// Does nothing when no profile is stored. Only a FreePlan marks the user as not
		// subscribed, and the plan itself is saved as the subscription info.
		loadLocalProfile()?.let { storeProfile(it.copy(isSubscribed = plan !is FreePlan, subscriptionInfo = plan)) }
	}
}
