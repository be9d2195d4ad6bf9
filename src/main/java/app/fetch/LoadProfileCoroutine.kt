/*
 * Reports guest status from the cached profile, treating a missing profile as a guest.
 */
package app.fetch

internal class LoadProfileCoroutine(private val owner: ProfileFlowProvider) { suspend operator fun invoke() = owner.repository.loadCachedProfile()?.isGuestUser ?: true }
