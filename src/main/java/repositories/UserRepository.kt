package repositories

import services.UserService

/** The user endpoints (UsernameFragment builds it from the component's UserService). */
class UserRepository(val userService: UserService)
