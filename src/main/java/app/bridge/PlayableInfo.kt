package app.bridge

import androidx.fragment.app.Fragment
import app.analytics.events.LoginTrigger
import app.auth.AuthNavigator
import app.feature.ParameterizedLocalBroadcaster
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.EarlyAccessAvailability
import app.home.model2.ExclusiveAvailability
import app.home.model2.MediaContentData
import app.home.model2.PremiumType
import app.home.request.AvailabilityState
import app.home.request.FreePlan
import app.main.MainActivityCallback
import app.main.openAuthentication
import app.models.ContentAccess
import app.models.LoginAccess
import app.models.PremiumAccess
import com.telberia.podcast.modules.app.MainActivity

/**
 * A playable item's listening info as the details screens' content lambda reads it (`article.info`,
 * `audioBook.info`): its id, length and position in seconds, whether it was listened to the end, and what opening
 * it needs ([access]: null for a free item).
 */
class PlayableInfo(
    val id: String,
    val duration: Int,
    val position: Int,
    val isCompleted: Boolean,
    val access: ContentAccess?,
)

private fun MediaContentData.playableInfo(premium: PremiumType?, locked: Boolean): PlayableInfo =
    PlayableInfo(
        id,
        duration,
        position,
        completed,
        // A premium item (early access, exclusive or partly exclusive) needs the subscription; a locked free item an account.
        if (premium != null) PremiumAccess else if (locked) LoginAccess else null,
    )

/** The listening info of the audio book's media. */
val AudioBook.info: PlayableInfo get() = mediaContentData.playableInfo(mediaContentData.attachment, false)

/** The listening info of the article's audio. */
val Article.info: PlayableInfo get() = mediaContentData.playableInfo(publisher ?: mediaContentData.attachment, isLocked)

/** Where a play of the item starts (ms): its listened position, or its start once it was listened to the end. */
val PlayableInfo.startMs: Long get() = if (isCompleted) 0L else position * 1000L

/** Whether a user on [plan] (the subscription status; null: none known, unpaid) may play an item that needs this access. */
fun ContentAccess?.opensOn(plan: Any?, signedIn: Boolean): Boolean =
    this == null || this == PremiumAccess && plan != null && plan !is FreePlan || this == LoginAccess && signedIn

/** Opens the premium features dialog for [feature] over the running MainActivity (MainActivityCallback 1). */
fun openPremiumFeatures(feature: AvailabilityState) {
    (com.telberia.podcast.modules.app.PodcastApplication.instance?.appLifecycleHandler?.currentActivity as? MainActivity)?.let { MainActivityCallback(it, 1).invoke(feature) }
}

/** The access button of an item the user may not play: sign-in for a locked item (the registration broadcast), else the
 * premium features dialog for the item's kind, as the episode page's paywall opens it (MainActivityCallback 1). */
fun askForAccess(fragment: Fragment, media: MediaContentData, access: ContentAccess?) {
    if (access == LoginAccess) AuthNavigator(ParameterizedLocalBroadcaster(fragment.requireContext().applicationContext)).openAuthentication(LoginTrigger.Unknown)
    else MainActivityCallback(fragment.requireActivity() as MainActivity, 1).invoke(media.attachment.feature)
}

/** The premium feature an item of this premium type asks for in the premium features dialog. */
val PremiumType?.feature: AvailabilityState get() = when (this) {
    ExclusiveAvailability -> AvailabilityState.EXCLUSIVE_CONTENT
    EarlyAccessAvailability -> AvailabilityState.EARLY_ACCESS
    else -> AvailabilityState.PARTIALLY_AVAILABLE
}
