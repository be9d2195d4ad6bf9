/*
 * Runs one of two suspend actions picked by kind: the owner variant clears the repository's
 * preferences and cached profile and returns Unit, while the no-argument variant returns the
 * load() result of its first argument cast to Storage.
 */
package app.device

import app.storage.Storage

class ClearLambda private constructor(
    private val kind: Int,
    private val owner: UserProfileRepository?,
) : suspend (Any?, Any?) -> Any? {

    constructor(owner: UserProfileRepository) : this(0, owner)

    constructor() : this(1, null)

    /**
     * Neither variant uses the second argument.
     */
    override suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return when(kind) {
          0 -> {
            // Wipes the stored profile and resets the loading flag.
            owner!!.localDS.preferences.clearBlocking()
            owner.cachedProfile = null
            owner.loadingFlow.value = false
            Unit
          }
            else -> {
                val storage = first as Storage
                storage.load()
            }
        }
    }
}
