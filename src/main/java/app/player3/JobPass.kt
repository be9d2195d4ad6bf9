package app.player3

import app.home.model2.Episode

/**
 * One pass of the auto-log-finished job: the media that was playing when it ran (null when nothing was playing).
 */
data class JobPass(val media: Episode?)
