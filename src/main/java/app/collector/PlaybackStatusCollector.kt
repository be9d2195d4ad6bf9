package app.collector

/**
 * The state of the playback-status collector that stamps each status with the player's position
 * and whether it is buffering or ready: the held player store it reads them from.
 */
class PlaybackStatusCollector(val playerStoreHolder: InstanceHolder)
