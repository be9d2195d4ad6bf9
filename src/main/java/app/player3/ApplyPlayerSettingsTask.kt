/*
 * Forwards a SettingsChange to the player repository, built from the owner's previous and current
 * settings, only once both are set.
 */
package app.player3

class ApplyPlayerSettingsTask(private val owner: UpdateQueueOnPlayerSettings) {
    suspend operator fun invoke(settings: PlayerSettingsRequiringReloads) {
        val previous = owner.previousSettings
        val current = owner.currentSettings
        if (previous != null && current != null) {
            owner.playerRepository.onSettingsChanged(SettingsChange(previous, current))
        }
    }
}
