/*
 * Creates a guest session by calling the repository's auth service with the guest login URL.
 */
package app.auth

class GuestLoginCall(
    private val authRepository: AuthRepositoryImpl,
) {
    suspend operator fun invoke(): AuthResponse {
        return authRepository.authService.createSession(
            "https://api.subscriptions.studio.example" + "/login/guest"
        )
    }
}
