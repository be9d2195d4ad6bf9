/*
 * Fetches the profile through the owner's remote source and returns only the response's data.
 */
package app.device

class LoadDataLambda(
    private val owner: UserProfileRepository,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val response = owner.remoteDS.getProfile()
        return response.data
    }
}
