/*
 * Removes every episode whose id matches from the bookmarks state, then calls triggerSync;
 * removing a from [a, b, a] leaves [b].
 */
package api.social

import androidx.appcompat.widget.z_2

public class RemoveBookmarkJob(
    private val repository: BookmarksRepository,
    private val id: String,
    private val type: z_2,
) {
    public suspend operator fun invoke(value: Boolean) {
        val currentList = repository.bookmarks.value
        val mutableList = currentList.filter { it.id != id }
        repository.bookmarks.value = mutableList
        repository.triggerSync(type)
    }
}
