package app.switching

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.telberia.podcast.modules.search.presentation.SearchFragment

/**
 * The search screen's query bar (lowered call): back while the search is active, the query field (each edit goes
 * to [onQueryUpdated], focus to [onActiveChange]) and a clear button while there is a query.
 */
fun SearchFragment.g(
    onActiveChange: (Any?) -> Any?,
    onSearchCleared: Function0<*>,
    query: String?,
    navigateBack: Function0<*>,
    onQueryUpdated: (Any?) -> Any?,
    searchActive: Boolean,
    composer: Composer,
    changed: Int,
) = SwitchingUi.run(composer) {
    val focusManager = LocalFocusManager.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // While the field is active, back first leaves it (its focus and the keyboard go), then leaves the screen.
        IconButton(onClick = { if (searchActive) focusManager.clearFocus() else navigateBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        OutlinedTextField(
            value = query.orEmpty(),
            onValueChange = { onQueryUpdated(it) },
            singleLine = true,
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = if (query.isNullOrEmpty()) null else {
                { IconButton(onClick = { onSearchCleared() }) { Icon(Icons.Filled.Clear, contentDescription = null) } }
            },
            // The keyboard's search action searches at once (the view model's onSearchClicked, no typing pause), and the
            // query and the field's icons take the page's text colour (the screen's LocalContentColor), as the results and back.
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.onSearchClicked() }),
            colors = LocalContentColor.current.let { page ->
                OutlinedTextFieldDefaults.colors(focusedTextColor = page, unfocusedTextColor = page, focusedLeadingIconColor = page,
                    unfocusedLeadingIconColor = page, focusedTrailingIconColor = page, unfocusedTrailingIconColor = page)
            },
            modifier = Modifier.weight(1f).onFocusChanged { if (it.isFocused != searchActive) onActiveChange(it.isFocused) },
        )
    }
}

/** The search field's focus callback: stores whether the search is active in the screen's state (a MutableState). */
class SearchActiveToggle(
    @JvmField val which: Int,
    @JvmField val fragment: SearchFragment,
    @JvmField val state: State<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(active: Any?) {
        (state as MutableState<Any?>).value = active == true
    }
}
