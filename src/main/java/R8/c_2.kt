/*
 * Builds the options sheet's body from its shared state: invoke reads the shown value, reduces it
 * to MenuItem2 options and lays them out as one clickable row each. A pick first calls
 * onMenuItemClicked with the option and only then writes j1_2.a into the same state, so the
 * callback runs while the state still holds the item.
 */
package R8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.podcast.ui2.MenuItem2
import app.ui.compose4.j1_2
import app.ui.compose4.k1_2

/**
 * R8-merged content of the sections list's options sheet (SectionsScreen, kind 2): the menu options of the item
 * the sheet shows (its value: the item's [MenuItem2] actions, or a list of them); picking one passes it to
 * [onMenuItemClicked] and hides the sheet.
 */
class c_2(
    @JvmField val onMenuItemClicked: Function1<*, *>,
    @JvmField val sheetState: MutableState<*>,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A state value that is not a k1_2 leaves shown null, which gives no options.
        val shown = (sheetState.value as? k1_2)?.a
        // An EpisodeUIModel yields its availableActions, a List is used as it is, and anything
        // else or a missing value gives an empty list; filterIsInstance then drops entries that
        // are not MenuItem2, so a mixed list shows only its menu items.
        val options = when (shown) {
            is episode.ui.EpisodeUIModel -> shown.availableActions
            is List<*> -> shown
            else -> emptyList<Any?>()
        }.filterIsInstance<MenuItem2>()
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                // Disabled options still appear but ignore clicks, since clickable gets
                // option.isEnabled.
                options.forEach { option ->
                    Row(
                        Modifier.fillMaxWidth().clickable(enabled = option.isEnabled) {
                            (onMenuItemClicked as Function1<Any?, Any?>).invoke(option)
                            (sheetState as MutableState<Any?>).value = j1_2.a
                        }.padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // icon and label are resource ids, resolved during composition.
                        Icon(painterResource(option.icon), contentDescription = null, modifier = Modifier.padding(end = 16.dp))
                        Text(stringResource(option.label))
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
