package app.audio

/**
 * The stored audio settings (skip silence, music removal, speed) the content-consumption job
 * (ContentJob kind 1) holds next to the player state; the player's preferences store.
 */
typealias AudioSettings = app.player2.PlayerPreferences
