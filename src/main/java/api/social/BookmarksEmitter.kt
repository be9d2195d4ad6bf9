/*
 * Pushes a fetched episode list into the repository's bookmarks state flow.
 */
package api.social

import app.home.model2.Episode

public class BookmarksEmitter(private val repository: BookmarksRepository) {
    public suspend operator fun invoke(items: List<Episode>) {
        repository.bookmarks.emit(items)
    }
}
