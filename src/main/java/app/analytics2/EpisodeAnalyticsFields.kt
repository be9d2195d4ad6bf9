package app.analytics2

import app.home.model2.Episode
import app.home.model2.PremiumType

/** The show (channel) name sent as the episode's author; null when the media has none. */
val Episode.author: String? get() = channelName

/** The media's premium type (availability); null when it is free. */
val Episode.premiumType: PremiumType? get() = attachment
