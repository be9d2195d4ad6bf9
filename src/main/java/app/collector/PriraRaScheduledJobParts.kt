package app.collector

import app.autoreload.QueueSyncer
import app.home.bundle.PriraRaScheduledJob
import app.refresh.Refresher

/*
 * The owner CollectorDispatcher kinds 14 and 25 read (the R8 "PriraRaMapper"): PriraRaScheduledJob, whose
 * InitializerFlow variants 1 and 26 are SwitchingFlow's variants 1 and 26 (CollectorDispatcher 14 and 25).
 */

/** Kind 0 (RemoveMusicRequestsForUnSubscribed): the music-removal repository it was built with. */
val PriraRaScheduledJob.repository: Any? get() = second

/**
 * Kind 1 (AutoReloadPartiallyExclusiveEpisodesInQueue): reloading the queue is its QueueSyncer's sync (partially
 * exclusive episodes replaced by their downloads, then the player reloaded); a failed sync fails the job.
 */
val PriraRaScheduledJob.refresher: Any?
    get() = Refresher { (first as QueueSyncer).syncQueue().getOrThrow() }
