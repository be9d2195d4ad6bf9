package app.sync

/** The sync source a FlowProvider can be built over (kind 21); FlowProvider reads no member of it. */
interface SyncSource
