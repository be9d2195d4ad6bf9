package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.ScreenPieceList
import app.feed.flow.DownloadSettings
import theme.primaryText

/**
 * The download settings screen (ScreenContentLambda kind 25): one switch per auto-download option of [settings];
 * flipping one calls [onToggle] (the view model's onToggleDownloadSetting) with the settings so changed. Labels are in
 * the page's text colour (AppColors.mainText: dark by day, light at night).
 */
fun RequestStatus.Companion.downloadSettings(
    settings: DownloadSettings,
    onToggle: Any?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            DownloadSettingRow("Download over Wi-Fi only", settings.overWifi) {
                ScreenPieceList.call(onToggle, settings.copy(overWifi = it))
            }
            DownloadSettingRow("Download when added to the queue", settings.whenAddToQueue) {
                ScreenPieceList.call(onToggle, settings.copy(whenAddToQueue = it))
            }
            DownloadSettingRow("Download new episodes of all shows and playlists", settings.allShowsPlaylists) {
                ScreenPieceList.call(onToggle, settings.copy(allShowsPlaylists = it))
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun DownloadSettingRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), MaterialTheme.colorScheme.primaryText)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
