/*
 * Pairs the previous and the new reload-requiring player settings.
 */
package app.player3

data class SettingsChange(
    val old: PlayerSettingsRequiringReloads,
    val new: PlayerSettingsRequiringReloads
)
