/*
 * Ignores the success flag and calls triggerSync, so every bookmark result requests a sync.
 */
package api.social

import androidx.appcompat.widget.z_2

public class SyncTriggerJob(
    private val repository: BookmarksRepository,
    private val type: z_2,
) {
    public suspend operator fun invoke(value: Boolean): Unit = repository.triggerSync(type)
}
