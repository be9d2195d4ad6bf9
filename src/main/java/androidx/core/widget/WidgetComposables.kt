/*
 * Draws a user listing as a lazy column for a dispatcher that passes untyped callbacks and a
 * Composer. UsersListings casts the callbacks to one-argument functions and keeps only
 * MinimalUserUIModel entries. It then runs a composable body with the caller's composer. Each row
 * hands the whole user object to the click or follow callback. Follow state and the enable flag
 * are read from the model, so the screen shows a change only after a new model arrives.
 */
package androidx.core.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model.MinimalUserUIModel
import app.users.UsersListingsUIModel
import coil.compose.AsyncImage
import com.telberia.podcast.R

/** Widget composables the merged UI dispatchers call (app.ui.compose.UiActionDispatcher case 16). */
object WidgetComposables {
    /**
     * A list of users (followers, following and the like): each row shows the avatar, name and handle; a tap calls
     * [onUserClicked] with the user, the follow button (while following users is enabled) [onFollowClicked] with
     * it. [onBack] is the screen's close action, handed on unchanged by the list (the caller's toolbar runs it).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun UsersListings(
        model: UsersListingsUIModel, onBack: Function0<*>, onUserClicked: Function1<*, *>, onFollowClicked: Function1<*, *>,
        composer: Composer, changed: Int,
    ) {
        // These casts are unchecked, so a callback of another arity fails only when tapped. The
        // filter on the next line drops entries of any other type, and those never get a row.
        val userClicked = onUserClicked as (Any?) -> Any?
        val followClicked = onFollowClicked as (Any?) -> Any?
        val users = model.users.filterIsInstance<MinimalUserUIModel>()
        // Built here and invoked at the end with the caller's composer; the changed flag is not
        // used.
        val body: @Composable () -> Unit = {
            LazyColumn(Modifier.fillMaxSize()) {
                // Keying by id keeps each row's state with its user when the list reorders.
                // Duplicate ids in the model make the lazy list throw.
                items(users, key = { it.id }) { user ->
                    Row(
                        Modifier.fillMaxWidth().clickable { userClicked(user) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // The img value goes to the image loader as is, cropped into a 44dp
                        // circle.
                        AsyncImage(
                            model = user.img, contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(44.dp).clip(CircleShape),
                        )
                        // Weight 1f gives the text the width left after the avatar and button, so
                        // a long name ellipsizes instead of pushing the button off the row.
                        Column(Modifier.weight(1f)) {
                            Text(user.name, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            // A null handle leaves a single line. Otherwise it is prefixed with @,
                            // so handle podcaster shows as @podcaster.
                            user.userHandle?.let {
                                Text("@$it", style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                        }
                        // Guests never get a follow button, and no row shows one while the model
                        // disables following.
                        if (model.isFollowUserEnabled && !user.isGuest) {
                            // Passes the user, not its id, so the caller decides between follow
                            // and unfollow from it.
                            OutlinedButton(onClick = { followClicked(user) }) {
                                // The label reflects isFollowed in the model rendered now, not the
                                // pending tap.
                                Text(stringResource(if (user.isFollowed) R.string.following else R.string.follow))
                            }
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
