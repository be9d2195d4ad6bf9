package app.switching

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.notifications5.NotificationsUIState
import coil.compose.AsyncImage
import com.telberia.podcast.R
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment

/** A confirmation screen's state: the button's label, whether it is enabled, and the illustration above it. */
data class ConfirmScreenState(
    val buttonText: String?,
    val isButtonEnabled: Boolean,
    val illustration: Any?,
)

/** A text input's state: whether the text is being sent (the field is then disabled) and the text. */
data class TextInputState(
    val isSending: Boolean,
    val text: String,
)

/** An empty screen's state: the message it shows above its action button. */
data class EmptyScreenState(
    val message: String?,
)

/** A timeline header's state: the signed-in user's avatar shown beside the add-post button. */
data class TimelineHeaderState(
    val avatarUrl: String?,
)

/** A banner's state: its content (no banner while null) and the link it opens. */
data class BannerState(
    val content: Any?,
    val link: String?,
)

/**
 * Content lambdas of SwitchingComposableLambda's cases, bound to their values. 20 and 21: a card's content
 * (ColumnScope, composer, changed) showing an episode, a click calls [b] with its id. 22: the notifications
 * screen's error dialog (composer, changed), whose retry reloads the notifications of fragment [a].
 */
class SwitchingContent(
    @JvmField val which: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
) : Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changed: Any?) {
        SwitchingUi.run(composer as Composer) { Content() }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        SwitchingUi.run(composer as Composer) { Content() }
    }

    @Composable
    private fun Content() {
        when (which) {
            22 -> {
                val fragment = a as NotificationsFragment
                Column(Modifier.padding(24.dp)) {
                    Text(stringResource(R.string.network_error), style = MaterialTheme.typography.bodyLarge)
                    Button(onClick = { fragment.notificationsViewModel.collectNotifications() }, modifier = Modifier.padding(top = 16.dp)) {
                        Text(stringResource(R.string.try_again))
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = b as (Any?) -> Any?
                when (val item = a) {
                    is episode.ui.EpisodeUIModel ->
                        SwitchingUi.MediaRow(item.title, item.podcastName, item.posterUrl, onClick = { onClick(item.id) })
                    is app.podcast.ui2.EpisodeUIModel ->
                        SwitchingUi.MediaRow(item.title, item.subtitle, item.posterUrl, onClick = { onClick(item.id) })
                    else -> SwitchingUi.MediaRow(item?.toString().orEmpty(), null, null, onClick = { onClick(item) })
                }
            }
        }
    }
}

/** An option list's content (LazyListScope): one choice row per option, [selected] checked; a click picks it. */
class OptionListContent(
    @JvmField val options: List<*>,
    @JvmField val selected: Any?,
    @JvmField val onSelect: Any?,
    @JvmField val which: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(options.size) { index ->
            val option = options[index]
            val body: @Composable () -> Unit = {
                Row(
                    Modifier.fillMaxWidth().clickable { select(option) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    androidx.compose.material3.RadioButton(selected = option === selected, onClick = { select(option) })
                    Text(option.toString())
                }
            }
            body()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun select(option: Any?) {
        (onSelect as? Function1<Any?, Any?>)?.invoke(option)
    }
}

/** A per-item action bound to the item state [handler]: the value goes to the handler when it takes one. */
class HandlerAction(
    @JvmField val handler: Any?,
    @JvmField val which: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (handler as? Function1<Any?, Any?>)?.invoke(value)
    }
}

/** Composables of SwitchingComposableLambda's cases that no other screen shares (lowered calls). */
object SwitchingComposables {

    /** Back press handling while [enabled]: it runs [onBack]. */
    @JvmStatic
    fun BackPress(changed: Int, default: Int, onBack: Function0<*>, composer: Composer, enabled: Boolean) =
        SwitchingUi.run(composer) { BackHandler(enabled) { onBack() } }

    /** A confirmation screen's illustration: an image (a drawable resource or a URL). */
    @JvmStatic
    fun Illustration(illustration: Any?, composer: Composer, changed: Int) = SwitchingUi.run(composer) {
        if (illustration != null) {
            AsyncImage(model = illustration, contentDescription = null, modifier = Modifier.size(240.dp))
        }
    }

    /** A confirmation screen's buttons: the primary one ([enabled], [label]) and a secondary one below. */
    @JvmStatic
    fun ConfirmButtons(
        onPrimary: Function0<*>, label: String?, enabled: Boolean, onSecondary: Function0<*>, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = SwitchingUi.run(composer) {
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Button(onClick = { onPrimary() }, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(label.orEmpty()) }
            TextButton(onClick = { onSecondary() }) { Text(stringResource(R.string.try_again)) }
        }
    }

    /** A read-only text field showing [value], with the [label] slot drawn as its label. */
    @JvmStatic
    fun ReadOnlyField(
        value: String, modifier: Modifier?, config: Any?, leading: Any?, placeholder: String, trailing: Any?,
        label: d0.a_2?, composer: Composer, changed: Int, default: Int,
    ) = SwitchingUi.run(composer) {
        OutlinedTextField(
            value = value, onValueChange = {}, readOnly = true, modifier = modifier ?: Modifier,
            placeholder = { Text(placeholder) },
            label = label?.let { slot -> { slot.invoke(androidx.compose.runtime.currentComposer, 0) } },
        )
    }

    /** The label slot of [ReadOnlyField]: [text] in [style]. */
    @JvmStatic
    fun styledLabel(text: String, style: TextStyle): (Composer, Int) -> Unit = { composer, _ ->
        SwitchingUi.run(composer) { Text(text, style = style) }
    }

    /** The timeline's header: the title, an explore button and the add-post button with the user's avatar. */
    @JvmStatic
    fun TimelineHeader(
        avatarUrl: String?, onAddPost: Function0<*>, onExplore: Function0<*>, title: String?,
        composer: Composer, changed: Int,
    ) = SwitchingUi.run(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title.orEmpty(), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = { onExplore() }) { Text(stringResource(R.string.follow)) }
            TextButton(onClick = { onAddPost() }) {
                if (avatarUrl != null) AsyncImage(model = avatarUrl, contentDescription = null, modifier = Modifier.size(24.dp))
                Text("+")
            }
        }
    }

    /** A banner: its content while [hasContent] (a click runs [onAction] with the link), and a navigation action. */
    @JvmStatic
    fun Banner(
        hasContent: Boolean, modifier: Modifier, flags: Int, onAction: Function1<*, *>, onNavigate: Function0<*>,
        link: String?, composer: Composer, changed: Int,
    ) = SwitchingUi.run(composer) {
        if (hasContent) {
            @Suppress("UNCHECKED_CAST")
            val action = onAction as (Any?) -> Any?
            Row(modifier.clickable { action(link) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(link.orEmpty(), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
                TextButton(onClick = { onNavigate() }) { Text("›") }
            }
        }
    }
}
