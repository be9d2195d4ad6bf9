package user

/**
 * The signed-in user's profile and session (AppComponent.createUserProfileRepository, which the
 * compiled build's createUserManager is).
 */
typealias UserManager = app.device.UserProfileRepository
