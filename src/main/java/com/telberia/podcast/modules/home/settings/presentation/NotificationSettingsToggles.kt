/*
 * Draws the plain notification settings list: an intro text, a new-episodes row with no switch,
 * then four switch rows whose checked values come from the caller. Each row and its switch run the
 * action passed for that row. The whole body is a composable lambda, run with the caller's
 * composer.
 */
package com.telberia.podcast.modules.home.settings.presentation

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R

/**
 * The notification settings list: a row that asks for new-episode notifications, then one switch per kind
 * (new followers, mentions, comment likes, e-mail recommendations); each row runs its action on click.
 */
object NotificationSettingsToggles {

    /** Lowered call: the five row actions, the list's modifier, then the four switch values. */
    @JvmStatic
    fun Toggles(
        onNewEpisodes: Function0<*>,
        onFollower: Function0<*>,
        onMention: Function0<*>,
        onCommentLike: Function0<*>,
        onEmailRecommendations: Function0<*>,
        modifier: Modifier?,
        notifyOnFollower: Boolean,
        notifyOnMention: Boolean,
        notifyOnCommentLike: Boolean,
        emailRecommendations: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // The content is built as a composable lambda and cast to its lowered (Composer, Int) form
        // so it can run on the given composer; the incoming changed flags are not passed on, 0 is
        // passed instead.
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                Text(
                    stringResource(R.string.notifications_setting_selections),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(vertical = 8.dp),
                )
                // Passing null as checked draws no switch, so only a tap on this row runs
                // onNewEpisodes.
                SettingRow(stringResource(R.string.auto_new_episodes), null, onNewEpisodes)
                // The Boolean arguments only set what the switch shows; the row itself holds no
                // state.
                SettingRow("New followers", notifyOnFollower, onFollower)
                SettingRow("Mentions", notifyOnMention, onMention)
                SettingRow("Likes on your comments", notifyOnCommentLike, onCommentLike)
                SettingRow("Recommendations by e-mail", emailRecommendations, onEmailRecommendations)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Every action is a no-argument function, so it never receives the new value. The caller's
     * action must flip or store the setting itself.
     */
    @Composable
    private fun SettingRow(label: String, checked: Boolean?, onClick: Function0<*>) {
        // The whole row is clickable, and the switch's change also calls onClick, so a tap on the
        // label and a tap on the switch run the same action.
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width the switch does not take, which pushes the
            // switch to the row's end.
            Text(label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            if (checked != null) Switch(checked = checked, onCheckedChange = { onClick() })
        }
    }
}
