package app.preferences

/**
 * Load a user from the local Data source
 */
class UserLocalLoad(
    private val repository: UserRepository,
) {

    /**
     * Perform the local operation.
     */
    suspend operator fun invoke(): String {
        // Only the snapshot's id is returned; the rest of the snapshot is dropped.
        return repository.userLocalDS.loadSnapshot().id
    }
}
