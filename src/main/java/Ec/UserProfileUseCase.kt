package Ec

/** UserProfileUseCase (half-renamed R8 name). */
typealias UserProfileUseCase = app.user.UserProfileUseCase
