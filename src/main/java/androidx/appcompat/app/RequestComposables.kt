/*
 * Draws follow-request rows (avatar, name, optional handle, accept and decline buttons) for
 * callers that hold a Composer rather than a composable scope. RequestList renders every
 * MinimalUserUIModel in a list, and RequestItem renders a single one. Both wrap their content in a
 * composable lambda, run it with the caller's composer, and delegate the drawing to the private
 * RequestRow. The callbacks arrive as untyped Function1 values, are cast to (Any?) -> Any?, and
 * receive the request model itself.
 */
package androidx.appcompat.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.model.MinimalUserUIModel
import coil.compose.AsyncImage

/** Follow-request composables the merged UI dispatchers call (app.ui.compose.UiActionDispatcher cases 24, 25). */
object RequestComposables {
    /** The follow requests in [requests] (MinimalUserUIModel rows), each as [RequestItem]. */
    @JvmStatic
    fun RequestList(
        requests: ArrayList<*>, onAccept: Function1<*, *>, onDecline: Function1<*, *>, onClick: Function1<*, *>,
        composer: Composer, changed: Int,
    ) {
        // The content is built as a lambda so it can be invoked directly with the composer handed
        // in, instead of being called from a composable scope.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                // Entries of any other type are skipped without error; an empty or all-foreign
                // list yields an empty Column.
                requests.filterIsInstance<MinimalUserUIModel>().forEach { RequestRow(it, onAccept, onDecline, onClick) }
            }
        }
        // A composable lambda takes the Composer and a changed mask as its trailing parameters, so
        // this cast runs it in the caller's composition; 0 marks no parameter as known unchanged.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * One follow request: the requester's avatar, name and handle; a tap calls [onClick] with the request, the check
     * button [onAccept] with it, the close button [onDecline] with it.
     */
    @JvmStatic
    fun RequestItem(
        request: MinimalUserUIModel, onAccept: Function1<*, *>, onDecline: Function1<*, *>, onClick: Function1<*, *>,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { RequestRow(request, onAccept, onDecline, onClick) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun RequestRow(request: MinimalUserUIModel, onAccept: Function1<*, *>, onDecline: Function1<*, *>, onClick: Function1<*, *>) {
        Row(
            Modifier.fillMaxWidth().clickable { (onClick as (Any?) -> Any?)(request) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AsyncImage(
                model = request.img, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.size(44.dp).clip(CircleShape),
            )
            // Weight 1 gives the text column the width left after the avatar and both buttons, so
            // long names and handles ellipsize instead of pushing the buttons off the row.
            Column(Modifier.weight(1f)) {
                Text(request.name, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The handle line appears only when the handle is non-null, and is shown with an @
                // prefix.
                request.userHandle?.let {
                    Text("@$it", style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            // Accept and decline each pass the same request object that the row tap passes to
            // onClick.
            IconButton(onClick = { (onAccept as (Any?) -> Any?)(request) }) { Icon(Icons.Filled.Check, contentDescription = null) }
            IconButton(onClick = { (onDecline as (Any?) -> Any?)(request) }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
}
