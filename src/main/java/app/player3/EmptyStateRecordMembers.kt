package app.player3

import app.actions.ContentActions
import app.player2.PlayerPreferences
import kotlinx.coroutines.flow.Flow

/** Every stored player preference: each snapshot of the preference store, as the store emits it. */
internal fun PlayerPreferences.observeAll(): Flow<Any?> = preferences.dataStore.data

/**
 * The value EmptyStateRecord hands on for what it read (a preferences snapshot, the skip-silence
 * ContentState or the music setting): the read value itself, which its reader
 * (PlaybackAnalyticsReporter) takes as the state.
 */
internal fun ContentActions.resolve(value: Any?): Any? = value
