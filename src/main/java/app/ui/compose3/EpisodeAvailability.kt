package app.ui.compose3

import app.home.model2.Episode
import app.home.model2.PartialAvailability

/** Whether only part of the media is free (premium from its exclusive start time on); an audiobook row shows it. */
val Episode.isPartiallyAvailable: Boolean get() = attachment is PartialAvailability

/** Whether the media can no longer be played (the backend marks it unavailable); an article row shows it. */
fun Episode.isArchived(): Boolean = !available
