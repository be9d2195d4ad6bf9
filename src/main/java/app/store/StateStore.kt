package app.store

import app.common.flow.Flow

/**
 * A store of the app's local state (the media actions state store): [id] names it, invoke() is
 * its state as a flow.
 */
interface StateStore {
    fun id(): String

    operator fun invoke(): Flow
}
