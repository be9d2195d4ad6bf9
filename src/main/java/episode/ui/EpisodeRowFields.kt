package episode.ui

import android.content.Context
import app.core.AppContext
import app.home.model2.MediaContentData
import com.telberia.podcast.modules.app.PodcastApplication

/*
 * The media values the episode row mappers (fromDomain / fromDetail) read under their own names.
 */

/** The episode's number within its season (the "Episode %1$s" label). */
internal val MediaContentData.primaryNumber: Int? get() = number ?: episodeNumber

/** The season number (first argument of the "Season %1$s, episode %2$s" label). */
internal val MediaContentData.secondaryNumber: Int? get() = seasonNumber

/** The rank of the item in its section (a ranked row shows it; zero means unranked). */
internal val MediaContentData.shares: Int? get() = rank

/** Whether the music-removed version can be played (the flag and a non-blank link). */
internal fun MediaContentData.canPlayWithoutMusic(): Boolean = canPlayWithoutMusic

/** The context for the row's strings: the current activity, else the app context in the app's locale. */
internal val PodcastApplication?.context: Context get() = this?.appContext ?: AppContext.get()
