package app.auth.data

import app.device.UserProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The user profile store the auth screens reach through a view model's userProfileRepository. */
typealias UserProfileStore = UserProfileRepository

/** The store itself (the auth screens read the repository's store and cast it to UserProfileStore). */
val UserProfileRepository.store: UserProfileStore get() = this

/**
 * The flag the auth entry screen raises when its intro video popup is dismissed without signing in
 * (the same flag NormeNoViewModel.setPopupShown raises): the repository's popupShown.
 */
val UserProfileStore.authFailed: MutableStateFlow<Boolean> get() = popupShown
