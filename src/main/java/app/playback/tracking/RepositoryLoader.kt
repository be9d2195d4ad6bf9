/*
 * Fetches remote items through the dispatcher's repository and returns them unchanged.
 */
package app.playback.tracking

import java.io.Serializable

public class RepositoryLoader(private val dispatcher: RepositoryDispatcher) {
    public suspend fun load() :List<*>{
       return dispatcher.repository.loadRemoteItems()
    }

}
