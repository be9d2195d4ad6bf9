package app.social.sync

import app.sleep.SleepMoodTimerHolder

/**
 * The player adapter a kind-1 TimelineFlowMapper plays through. The media-actions holder keeps no
 * player adapter of its own (its collaborators are the track, resume and home-refresh sources), so
 * there is none to hand out; no TransformingFlow of mode 1 is built in the app.
 */
internal val SleepMoodTimerHolder.adapter: Any?
    get() = null
