package app.actions2

import app.social.sync.TimelineRepository
import app.timeline.model.TimelineFeed
import kotlinx.coroutines.flow.Flow

/** The timeline entries the comment screen lists (the cached timeline, refreshed from the server). */
fun TimelineRepository.observeComments(): Flow<List<TimelineFeed>> = observeTimeline(false)
