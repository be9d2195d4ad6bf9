/*
 * Fetches notifications from the repository's remote notifications source on each call.
 */
package app.podcast.api

public class PodcastDataLoad(private val repository: PodcastRepository) {
    public suspend operator fun invoke() = repository.notificationsRemoteDataSource.getNotifications()
}
