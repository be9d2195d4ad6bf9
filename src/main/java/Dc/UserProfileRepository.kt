package Dc

/** The user's profile repository (R8 package of app.device.UserProfileRepository). */
typealias UserProfileRepository = app.device.UserProfileRepository
