package androidx.core.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.StatusLoading
import app.suggestionsui.UsersSuggestionsUiState

/**
 * The suggested-users list (j.O, ScreenContentLambda kind 23): loads the users on first show, draws each by its
 * name with a follow button (onFollowClicked with the user's id), a click on a row calls onUserClick with the
 * user, and reaching the end asks for more while [UsersSuggestionsUiState.canLoadMore].
 */
object UsersSuggestionsList {
    @JvmStatic
    fun show(
        state: UsersSuggestionsUiState, getUsersToFollow: Any?, onUserClick: Any?, onFollowClicked: Any?,
        composer: Composer, changed: Int,
    ) = LoweredUi.run(composer) {
        LaunchedEffect(Unit) { if (state.users.isEmpty()) LoweredUi.fire(getUsersToFollow, null) }
        if (state.status == StatusLoading && state.users.isEmpty()) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(state.users) { user ->
                Row(
                    Modifier.fillMaxWidth().clickable { LoweredUi.fire(onUserClick, user) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(LoweredUi.text(user, "name", "username", "displayName").orEmpty(), Modifier.weight(1f))
                    TextButton(onClick = { LoweredUi.fire(onFollowClicked, LoweredUi.text(user, "id", "userId")) }) {
                        Text("+")
                    }
                }
            }
            if (state.canLoadMore) {
                item { LaunchedEffect(state.users.size) { if (!state.loadingMore) LoweredUi.fire(getUsersToFollow, null) } }
            }
        }
    }
}
