package app.follow2

import app.follow.RemoteServiceHolder

/** The follow service holder the supplier fetches from (SyncJob's latest-items requests use it too). */
val FlowSupplier.remoteSource: RemoteServiceHolder get() = repository
