/*
 * Registers when forced or when lastUpdated is more than seven days old, at most once per
 * repository.
 */
package app.notifications

class StaleTokenRegistration(
    private val repository: CloudMessagingRepository,
    private val token: String,
    private val userId: String,
) {
    suspend operator fun invoke(forceRegister: Boolean, lastUpdated: Long) {
        val now = System.currentTimeMillis()
        val sevenDaysInMillis = 7 * 24 * 60 * 60 * 1000L // 604800000 ms

        if (forceRegister || (now - lastUpdated) > sevenDaysInMillis) {
            if (repository.registered) return
            // The flag is set before the suspend call, so a failed registration still blocks later
            // attempts.
            repository.registered = true
            repository.performRegister2(token, userId)
        }
    }
}
