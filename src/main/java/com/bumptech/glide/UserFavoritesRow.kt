/*
 * Exposes a section's displayType under the name e, and renders a section's users as a horizontal
 * lazy row of tiles. Each tile shows an avatar, a name and an optional verified badge. A tap
 * passes that user's id to onClick. The isFollowing flag only switches the name colour between
 * primary and onSurface.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model.MinimalUserUIModel
import app.home.model.UserFavoritesSectionUIModel
import coil.compose.AsyncImage

/** The user favorites section's display type under the name R8 gave it (declaration order: e). */
val UserFavoritesSectionUIModel.e: app.home.model2.UserDisplayType get() = displayType

/**
 * The user favorites section's row of profiles (me.l_2.V, lowered): each user's round avatar, name and verified
 * badge; a click passes the user's id to [onClick]. [isFollowing] marks the row as the signed-in user's follows
 * (the names then show in the primary color).
 */
object UserFavoritesRow {
    /**
     * Marked JvmStatic so callers can reach show as a static method on UserFavoritesRow without
     * going through the object instance.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(section: UserFavoritesSectionUIModel, isFollowing: Boolean, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        // Only MinimalUserUIModel entries become tiles. A section with five users, three of that
        // type, shows three tiles. The filter runs on every call.
        val users = section.users.filterIsInstance<MinimalUserUIModel>()
        val body: @Composable () -> Unit = {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Tiles are keyed by user id, so ids must be unique within one section or the lazy
                // row fails.
                items(users, key = { it.id }) { user ->
                    Column(
                        Modifier.width(80.dp).clickable { (onClick as Function1<Any?, Any?>).invoke(user.id) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The avatar is cropped to fill a 64dp circle centred in the 80dp-wide
                        // tile.
                        AsyncImage(
                            model = user.img, contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(64.dp).clip(CircleShape),
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The weight with fill false lets a long name shrink and ellipsize to
                            // leave room for the badge. A short name keeps its natural width
                            // instead of stretching. The centre alignment applies within that
                            // width.
                            Text(
                                user.name, style = MaterialTheme.typography.bodySmall, maxLines = 1,
                                overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center,
                                color = if (isFollowing) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.weight(1f, fill = false),
                            )
                            // The 12dp check icon appears only for users with hasVerifiedBadge. It
                            // has no content description, so it is purely decorative.
                            if (user.hasVerifiedBadge) {
                                Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(12.dp))
                            }
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
