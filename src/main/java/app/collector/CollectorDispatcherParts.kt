package app.collector

import android.support.v4.media.session.b_2
import androidx.appcompat.app.a_2
import app.analytics.AnalyticsEventHolder
import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow

/**
 * Pieces CollectorDispatcher's kinds call on their states.
 */

/** Kind 7: the analytics context an AnalyticsEventHolder wraps. */
internal val AnalyticsEventHolder.analyticsContext: Any get() = wrapped

/** Kinds 5, 6, 12, 13: the preference flow of a player preference source. */
internal val PlayerStateHolder.episodeSource: Flow<*> get() = this()

/** Kinds 5 and 6: the episode source paired with a skip-silence request. */
internal fun a_2.P(source: Any?, request: Any?): Pair<Any?, Any?> = Pair(source, request)

/** Kinds 12 and 13: the episode source paired with a music setting. */
internal fun b_2.h0(source: Any?, setting: Any?): Pair<Any?, Any?> = Pair(source, setting)

/** Kind 21: the minutes of [this] played so far (position is in seconds). */
internal fun Episode.minutesPlayed(): Int = position / 60

/** Kind 21: the minutes [this] lasts; played minutes reaching it count as finished (duration is in seconds). */
internal fun Episode.minutesToFinish(): Int = duration / 60
