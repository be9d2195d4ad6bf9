package app.auth.ui

import app.device.UserProfileRepository

/** The user profile repository behind the view model's user service holder. */
val NormeNoViewModel.userProfileRepository: UserProfileRepository
    get() = config.profileRepository as UserProfileRepository
