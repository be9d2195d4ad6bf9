package app.collector

import app.auth5.SyncJob

/*
 * The parts of a sync job the playback-time collectors read, under their names: the kind-2 job
 * (progress sync) keeps the player store as its handler and the history repository as its extra;
 * the kind-4 job (sync when the network is back) keeps the startup initializer as its source, its
 * running scope as its extra and the dispatcher as its provider.
 */

/** The job's player store, held. */
val SyncJob.playerStoreHolder: InstanceHolder get() = InstanceHolder(handler)

/** The job's changing resource: the history repository (kind 2) or the scope its work runs in (kind 4). */
var SyncJob.resource: Any?
    get() = extra
    set(value) {
        extra = value
    }

/** The coroutine context a new scope of the job is built on (its dispatcher). */
val SyncJob.context: Any? get() = provider

/** The flow source the job starts (its startup initializer). */
val SyncJob.flowSource: Any? get() = source
