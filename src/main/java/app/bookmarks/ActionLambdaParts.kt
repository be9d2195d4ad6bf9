package app.bookmarks

import androidx.appcompat.app.a_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.widget.LoweredUi
import app.banner.BannerUiModel
import com.bumptech.glide.f_2

/** ActionLambda kind 4: a banner row (its image, title and subtitle). */
internal fun f_2.j(banner: BannerUiModel, composer: Composer, changed: Int) = LoweredUi.run(composer) {
    LoweredUi.ItemRow(banner, null, Modifier)
}

/** ActionLambda kind 23: the items of the list, one row each. */
internal fun a_2.m(items: ArrayList<*>, composer: Composer, changed: Int) = LoweredUi.run(composer) {
    Column {
        for (item in items) LoweredUi.ItemRow(item, null, Modifier)
    }
}

/**
 * ActionLambda kind 11: the audio settings of the view model's current state, one line each (playback speed,
 * music removal, skip silence and the minutes they saved).
 */
internal fun android.support.v4.media.session.e_2.b(
    viewModel: app.settings.AudioGlobalSettingsViewModel,
    composer: Composer,
    changed: Int,
) = LoweredUi.run(composer) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("Speed: ${state.speed}")
        Text("Remove music: ${state.removeMusicSettings}")
        Text("Skip silence: ${state.skipSilenceSetting}")
        Text("Minutes saved by skip silence: ${state.savedMinutesViaSkipSilence}")
        Text("Minutes saved by speed: ${state.savedMinutesViaSpeedChanged}")
    }
}
