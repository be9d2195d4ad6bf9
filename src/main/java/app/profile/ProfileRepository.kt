package app.profile

/** The signed-in user's profile repository, under the name the settings and content actions use. */
typealias ProfileRepository = app.device.UserProfileRepository
