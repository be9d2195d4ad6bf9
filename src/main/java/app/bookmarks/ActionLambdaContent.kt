package app.bookmarks

import android.support.v4.media.session.e_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.compose.OptionUIModel
import app.home.model.ChannelSectionUIModel
import app.podcast.ui2.ChapterUI
import app.subscription2.PremiumFeatureCardUIModel
import app.subscription2.PremiumFeaturePageUIModel
import app.ui.compose3.ScreenComposables
import app.ui.compose4.UIError
import coil.compose.AsyncImage
import com.telberia.podcast.modules.core.domain.CustomizedResource
import com.telberia.podcast.modules.core.domain.ThemeCustomization
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo

/*
 * The composables ActionLambda's content kinds render (lowered: model, composer, changed flags). Each draws its
 * model's own fields; the ones under R8 holder names (e_2.i, ScreenComposables.ChapterItem, j.j / j.u) are
 * extensions or functions of the same meaning here.
 */

private fun lowered(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The back icon of a screen's top bar (ActionLambda kind 0, BookmarksScreenLambda kind 0 with the fragment's
 * navigateBack reference): a tap runs [onBack].
 */
@Suppress("UNUSED_PARAMETER")
fun ErrorIcon(onBack: Function0<*>, composer: Composer, changed: Int) = lowered(composer) {
    IconButton(onClick = { onBack.invoke() }, modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.Start)) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** An option row of a bottom sheet (kind 1): its icon and label; a tap runs the option. */
@Suppress("UNUSED_PARAMETER")
fun showOptionRow(option: OptionUIModel, composer: Composer, changed: Int) = lowered(composer) {
    Row(
        Modifier.fillMaxWidth().clickable { option.onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(option.icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Text(stringResource(option.label), style = MaterialTheme.typography.bodyLarge)
    }
}

/** A channel section's header (kind 5): its image, title and description. */
@Suppress("UNUSED_PARAMETER")
fun showSection(section: ChannelSectionUIModel, composer: Composer, changed: Int) = lowered(composer) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        val image = section.image
        val staticImage = section.staticImage
        if (image != null) {
            AsyncImage(
                model = image, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)),
            )
            Spacer(Modifier.width(12.dp))
        } else if (staticImage != null) {
            Icon(painterResource(staticImage), contentDescription = null, modifier = Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(section.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (section.description.isNotEmpty()) {
                Text(section.description, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** The search action of a top bar (kind 6): a search icon button running [onSearchClick]. */
@Suppress("UNUSED_PARAMETER")
fun InfoLabel(onSearchClick: () -> Unit, composer: Composer, changed: Int) = lowered(composer) {
    IconButton(onClick = onSearchClick) {
        Icon(Icons.Filled.Search, contentDescription = null)
    }
}

/** The account-conflict card (kind 9): the other account's avatar, name and its phone and email. */
@Suppress("UNUSED_PARAMETER")
fun showAccountConflictCard(account: AccountConflictTelleTo, composer: Composer, changed: Int) = lowered(composer) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (account.image != null) {
                AsyncImage(
                    model = account.image, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(48.dp).clip(CircleShape),
                )
                Spacer(Modifier.width(12.dp))
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                account.name?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                if (account.phone.isNotEmpty()) Text(account.phone, style = MaterialTheme.typography.bodyMedium)
                if (account.email.isNotEmpty()) Text(account.email, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** e_2.i: a screen's error state (kind 13), the error screen with the error's title, icon and retry. */
fun e_2.i(error: UIError, composer: Composer, changed: Int) =
    e_2.h(error.onTryAgainClicked, error.title, error.icon, composer, changed)

/** ScreenComposables.ChapterItem: a chapter row (kind 19): its image, start time and title; played ones dimmed. */
@Suppress("UNUSED_PARAMETER")
internal fun ScreenComposables.Companion.ChapterItem(chapter: ChapterUI, composer: Composer, changed: Int) = lowered(composer) {
    Row(
        Modifier.fillMaxWidth().alpha(if (chapter.isPlayed) 0.6f else 1f).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (chapter.image != null) {
            AsyncImage(
                model = chapter.image, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)),
            )
            Spacer(Modifier.width(12.dp))
        }
        Column {
            Text(formatChapterStart(chapter.start), style = MaterialTheme.typography.labelSmall)
            Text(chapter.title, style = MaterialTheme.typography.bodyLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A chapter's start (seconds) as m:ss, or h:mm:ss from an hour on. */
private fun formatChapterStart(seconds: Float): String {
    val total = seconds.toInt().coerceAtLeast(0)
    val h = total / 3600
    val m = total % 3600 / 60
    val s = total % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/** The icon url of a theme-customized resource for the current (dark or light) theme. */
@Composable
private fun CustomizedResource.forTheme(): String? {
    val theme = if (isSystemInDarkTheme()) ThemeCustomization.DARK else ThemeCustomization.LIGHT
    return customizedResources[theme] ?: customizedResources.values.firstOrNull()
}

/** A premium feature's card (kind 24): its themed icon, title and description; coming-soon ones dimmed. */
@Suppress("UNUSED_PARAMETER")
fun PremiumFeatureCard(card: PremiumFeatureCardUIModel, composer: Composer, changed: Int) = lowered(composer) {
    Card(Modifier.fillMaxWidth().alpha(if (card.isComingSoon) 0.6f else 1f)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = card.icon.forTheme(), contentDescription = null, modifier = Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(card.title, style = MaterialTheme.typography.titleSmall)
                Text(card.description, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A premium feature's page (kind 25): its image over its description. */
@Suppress("UNUSED_PARAMETER")
fun PremiumFeaturePage(page: PremiumFeaturePageUIModel, composer: Composer, changed: Int) = lowered(composer) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            model = page.imgUrl, contentDescription = null, contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
        )
        Spacer(Modifier.height(16.dp))
        Text(page.featureDescription, style = MaterialTheme.typography.bodyLarge)
    }
}
