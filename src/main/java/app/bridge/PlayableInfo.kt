package app.bridge

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.MediaContentData
import app.home.model2.PremiumType
import app.models.ContentAccess
import app.models.LoginAccess
import app.models.PremiumAccess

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
