package app.follow2

import app.home.model2.Playlist
import app.home.model2.Podcast

class FollowedFlagMapper (
    val label: Int
) : suspend (List<Any>, List<String>) -> Any {

    /**
     * Labels 0 and 1 cast unchecked. isNotificationEnabled is true only when otherList holds the item's id,
     * e.g. ids [a] marks only item a.
     */
    override suspend operator fun invoke( listTpe:List<Any> , otherList:List<String>):Any{
         // Any other label returns both inputs unchanged as a Pair.
         return when (label) {
            0 -> (listTpe as List<Playlist>).map { playlist -> playlist.copy(isNotificationEnabled = otherList.any { it == playlist.id }) }

            1 -> (listTpe as List<Podcast>).map { playlist -> playlist.copy(isNotificationEnabled = otherList.any { it == playlist.id }) }

            else -> Pair(listTpe, otherList)
        }
    }
}
