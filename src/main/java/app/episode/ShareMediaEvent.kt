package app.episode

import app.home.model2.Episode

/** Opens the share sheet for [media] with its share [link]. */
data class ShareMediaEvent(val link: Any?, val media: Episode) : MediaAction()
