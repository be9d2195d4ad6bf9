package usecases

import repositories.UserRepository
import storage.StorageReader

/** The username step's use case: the user endpoints and the local storage reader it works with. */
class UsernameUseCase(val userRepository: UserRepository, val storageReader: StorageReader)
