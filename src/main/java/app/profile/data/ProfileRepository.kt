package app.profile.data

/** The signed-in user's profile repository (app.profile.ProfileRepository). */
typealias ProfileRepository = app.profile.ProfileRepository
