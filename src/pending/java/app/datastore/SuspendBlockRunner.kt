/*
 * Invokes the DataStoreRepository as a function and returns its result.
 */
package app.datastore

class SuspendBlockRunner(private val action: DataStoreRepository) {
    suspend fun run() = action()
}
