/*
 * Suspend function that returns the owner's remote logout result unchanged.
 */
package app.device

class FetchLambda(
    private val owner: UserProfileRepository,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.remoteDS.logout()
    }
}
