package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector
import comments.CommenterInfo
import episode.ui.CardModel

/** The outlined play arrow an episode row shows in the outlined icon style (the filled one otherwise). */
val outlinedPlayArrowIcon: ImageVector get() = Icons.Outlined.PlayArrow

/** A commenter of an episode as the avatar of its row (the backend sends the commenter's image link). */
fun CommenterInfo.toCardModel(): CardModel = CardModel(imageUrl = this)
