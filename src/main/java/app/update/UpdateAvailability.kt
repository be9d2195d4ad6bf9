package app.update

/**
 * Pairs update info with a flag that says whether an update should be applied.
 */
data class UpdateAvailability(val updateInfo: UpdateInfo, val shouldUpdate: Boolean)
