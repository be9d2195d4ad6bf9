package app.bridge

import app.actions.FlowProvider
import app.device.model.ProfileRequest
import app.fetch.SearchDataSource
import app.json.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn as flowOnContext
import kotlinx.coroutines.flow.map

// The data-source calls UsernameViewModel makes, over the classes it is given.

/** The signed-in profile ([useCache]: the next profile state, else the cached one). */
internal fun SearchDataSource.getUserProfile(useCache: Boolean): Flow<UserProfile?> =
    observeUser(useCache).map { it as UserProfile? }

/** Saves [username] as the profile's username, its handle (PUT profile), on the repository's dispatcher. */
internal fun SearchDataSource.changeUsername(username: String): Flow<Any?> =
    flow { emit(repository.remoteDS.updateProfile(ProfileRequest(username = username))) }.flowOnContext(repository.dispatcher)

/** The username the step edits: the profile's handle (UserProfile: "userName used as Handle"). */
internal val UserProfile.firstName: String? get() = userHandle

/** The provider's flow answers whether the user has subscriptions to import; no answer counts as none. */
internal suspend fun FlowProvider.hasSubscriptionsToImport(): Boolean = invoke().firstOrNull() as? Boolean ?: false

/** flowOn for a dispatcher held untyped (FlowProvider.dispatcher is a CoroutineDispatcher kept as Any?; a provider with no source has none). */
internal fun <T> Flow<T>.flowOn(dispatcher: Any?): Flow<T> =
    flowOnContext(dispatcher as? kotlin.coroutines.CoroutineContext ?: kotlin.coroutines.EmptyCoroutineContext)
