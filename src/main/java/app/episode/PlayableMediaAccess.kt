package app.episode

import app.home.model2.AudioBook
import app.home.model2.EarlyAccessAvailability
import app.home.model2.Episode
import app.home.model2.ExclusiveAvailability
import app.home.model2.MediaContentData
import app.bridge.opensOn
import app.models.PremiumAccess
import app.subscription.SubscriptionRepository

/** Whether the user may use a premium item: not locked by the backend, and an exclusive or early-access one on a paid plan (none known: unpaid). */
internal val Episode.hasAccess: Boolean get() =
    !locked && (if (attachment == ExclusiveAvailability || attachment == EarlyAccessAvailability) PremiumAccess else null).opensOn(SubscriptionRepository.currentStatus, true)

/** The media's artwork, as the share link carries it. */
internal val Episode.imageUrl: String get() = image

/** The audiobook's own media data (its id and lock state). */
internal val AudioBook.details: MediaContentData get() = mediaContentData
