package com.telberia.podcast.modules.home.settings.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ui.ScreenState

/** The settings rows' remote artwork (coil AsyncImage with placeholder and error painters). */
object RemoteImage {
    fun render(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?,
        fallback: Painter?, contentScale: ContentScale?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Z3.u_2.b(model, contentDescription, modifier, placeholder, error, fallback, contentScale, composer, changed, changed1, defaults)
    }
}

/** The settings switches' colours: the scheme's primary for the checked track. */
object SwitchStyles {
    fun switchColors(scheme: ColorScheme, composer: Composer): SwitchColors {
        var colors: SwitchColors? = null
        val body: @Composable () -> Unit = {
            colors = SwitchDefaults.colors(checkedTrackColor = scheme.primary, checkedThumbColor = scheme.onPrimary)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return colors!!
    }
}

/**
 * A settings row: [title] and a switch showing [checked]; a click on the row or the switch runs
 * [onClick] (the toggle). [modifier] defaults to the full width.
 */
fun ScreenState.SwitchRow(
    title: String,
    onClick: () -> Unit,
    checked: Boolean,
    modifier: Modifier?,
    enabled: Boolean,
    colors: SwitchColors,
    leading: Any?,
    trailing: Any?,
    subtitle: Any?,
    padding: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = padding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Switch(checked = checked, onCheckedChange = { onClick() }, colors = colors)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The click of a setting row: reports the row's key to the toggle callback. */
class ToggleClick(
    private val kind: Int,
    private val settingKey: String,
    private val onCheckedChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(settingKey)
    }
}

/** Recomposes a setting row with the arguments of its last run. */
class ToggleRowRecomposer(
    private val fragment: SubscriptionsNotificationsSettingsFragment,
    private val settingKey: String,
    private val imageUrl: String,
    private val title: String,
    private val checked: Boolean,
    private val modifier: Modifier,
    private val onCheckedChange: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        fragment.RowContent(settingKey, imageUrl, title, checked, modifier, onCheckedChange, composer, changed or 1)
    }
}
