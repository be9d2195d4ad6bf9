package app.episode

import app.home.model2.Episode
import app.home.model2.PremiumType

/** The media's availability (its premium type: early access, exclusive, partial); null when free. */
val Episode.availability: PremiumType? get() = attachment
