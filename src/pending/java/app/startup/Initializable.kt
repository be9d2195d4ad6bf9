/*
 * Contract for a startup task: a string id and a flow to run.
 */
package app.startup

import kotlinx.coroutines.flow.Flow

interface InitializableTask {
    fun id(): String
    operator fun invoke(): Flow<*>
}
