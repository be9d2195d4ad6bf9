package app.episode

import app.home.model2.Episode

/** Asks the screen to start the download of [media] (the download service needs its context). */
data class DownloadMediaEvent(val media: Episode) : MediaAction()
