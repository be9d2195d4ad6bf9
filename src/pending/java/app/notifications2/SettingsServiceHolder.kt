package app.notifications2

/**
 * Both settings lambdas reach ProfileApi through this holder's service.
 */
class SettingsServiceHolder(
    val service: ProfileApi
)
