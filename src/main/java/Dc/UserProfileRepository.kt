package Dc

/** UserProfileRepository (half-renamed R8 name). */
typealias UserProfileRepository = app.device.UserProfileRepository
