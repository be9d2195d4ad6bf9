package androidx.core.widget

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.home.model.PlaylistUIModel
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import theme.mutedColor
import theme.primaryText
import com.telberia.podcast.R

/**
 * R8-merged holder (not androidx.core): app composables and helpers the build moved here. Only the members
 * whose role the callers make plain; the others are still to be written from their callers.
 */
object d_2 {
    /** d = BorderStroke(width.dp, color) (foundation's BorderStroke, R8 merged here): an outlined button's border. */
    @JvmStatic
    fun d(width: Float, color: Color): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, color)

    /** j0 = Rect.roundToIntRect() (library call R8 merged here). */
    @JvmStatic
    fun j0(rect: androidx.compose.ui.geometry.Rect): androidx.compose.ui.unit.IntRect =
        androidx.compose.ui.unit.IntRect(
            kotlin.math.round(rect.left).toInt(), kotlin.math.round(rect.top).toInt(),
            kotlin.math.round(rect.right).toInt(), kotlin.math.round(rect.bottom).toInt()
        )

    /** R called from a composable (the details fragments' loading branch). */
    @Composable
    @JvmName("loadingScreen")
    fun R(@Suppress("UNUSED_PARAMETER") changed: Int = 0) {
        R(0, currentComposer)
    }

    /** Loading placeholders of the lists (list rows while their page loads): E, M, Q, k, o, p. */
    @JvmStatic
    fun E(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(3) }

    @JvmStatic
    fun M(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(4) }

    @JvmStatic
    fun Q(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(2) }

    @JvmStatic
    fun k(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(3) }

    @JvmStatic
    fun o(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(1) }

    @JvmStatic
    fun p(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(5) }

    /** n: the loading state of a screen (three optional ints, unused by every caller). */
    @JvmStatic
    fun n(first: Int, second: Int, third: Int, composer: Composer, changed: Int, default: Int) = R(changed, composer)

    /** w: a placeholder box ([corner] dp rounded, 8 dp when 0 or left at its default by mask bit 2). */
    @JvmStatic
    fun w(modifier: Modifier?, corner: Float, composer: Composer, changed: Int, default: Int) = LoweredUi.run(composer) {
        val radius = if (default and 2 != 0 || corner == 0f) 8f else corner
        Box(
            (modifier ?: Modifier).clip(RoundedCornerShape(radius.dp)).background(MaterialTheme.colorScheme.surfaceVariant),
        )
    }

    /** j: a background box filling [modifier] in [color] ([corner] dp rounded). */
    @JvmStatic
    fun j(modifier: Modifier?, corner: Float, color: Long, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        val fill = if (color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Box((modifier ?: Modifier).background(fill, RoundedCornerShape(corner.dp)))
    }

    /** j with the colour as a Color. */
    @JvmStatic
    fun j(modifier: Modifier?, corner: Float, color: Color, composer: Composer, changed: Int) =
        j(modifier, corner, color.value.toLong(), composer, changed)

    /** Texts of the message lambdas: S a label, K a body text, f a title. */
    @JvmStatic
    fun S(text: String?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Text(text.orEmpty(), style = MaterialTheme.typography.labelMedium)
    }

    @JvmStatic
    fun K(text: String?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Text(text.orEmpty(), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(16.dp))
    }

    @JvmStatic
    fun f(text: String?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Text(text.orEmpty(), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
    }

    /** i: the "nothing here yet" text of an empty list, inside [modifier]. */
    @JvmStatic
    fun i(modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Box((modifier ?: Modifier).fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.empty_list_title), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** c: the text button of the auth dialogs (the language toggle): [text], enabled unless [readOnly]. */
    @JvmStatic
    fun c(
        text: String?, enabled: Boolean, readOnly: Boolean, modifier: Modifier?, onClick: Any?, onDone: Any?,
        composer: Composer, changed: Int,
    ) = LoweredUi.run(composer) {
        TextButton(onClick = { LoweredUi.fire(onClick, null); LoweredUi.fire(onDone, null) }, enabled = enabled && !readOnly, modifier = modifier ?: Modifier) {
            Text(text.orEmpty())
        }
    }

    /** P: the switch of a settings row: [checked], a change calls [onChecked]. */
    @JvmStatic
    fun P(checked: Boolean, onChecked: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Switch(checked = checked, onCheckedChange = { LoweredUi.fire(onChecked, it) })
    }

    /** A: a row item of a section list (image, title, subtitle); a click calls [onClick] with the item. */
    @JvmStatic
    fun A(item: Any?, onClick: Any?, modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(item, onClick, modifier ?: Modifier)
    }

    /** D: an item card (a podcast, a search entry); a click hands the item to [handler]. */
    @JvmStatic
    fun D(item: Any?, handler: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(item, handler, Modifier)
    }

    /** H: an item with an action (an achievement, an episode); a click calls [onClick] with it. */
    @JvmStatic
    fun H(item: Any?, onClick: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(item, onClick, Modifier)
    }

    /** t / s: the home banner and action card: the card, its click ([onItemClick] with the model) and its button. */
    @JvmStatic
    fun t(model: Any?, onItemClick: Any?, onAction: Any?, composer: Composer, changed: Int) = card(model, onItemClick, onAction, composer)

    @JvmStatic
    fun s(model: Any?, onItemClick: Any?, onAction: Any?, composer: Composer, changed: Int) = card(model, onItemClick, onAction, composer)

    private fun card(model: Any?, onItemClick: Any?, onAction: Any?, composer: Composer) = LoweredUi.run(composer) {
        if (model != null) {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                LoweredUi.ItemRow(model, onItemClick, Modifier) {
                    val label = LoweredUi.text(model, "buttonText", "actionText", "cta")
                    if (label != null) TextButton(onClick = { LoweredUi.fire(onAction, model) }) { Text(label) }
                }
            }
        }
    }

    /** B: a playlist card: image, title, episode count, and the subscribe toggle ([toggleSubscription] with the model). */
    @JvmStatic
    fun B(
        uiModel: PlaylistUIModel, onItemClicked: Function1<*, *>, toggleSubscription: Function1<*, *>, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(uiModel, onItemClicked, modifier ?: Modifier) {
            if (!uiModel.isUserPlaylist) subscribeButton(uiModel.isSubscribed) { LoweredUi.fire(toggleSubscription, uiModel) }
        }
    }

    /** O: the subscribe button: "Subscribed" (outlined) or "Subscribe" (filled); a click calls [onClick]. */
    @JvmStatic
    fun O(isSubscribed: Boolean, onClick: Function0<*>, state: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        subscribeButton(isSubscribed) { onClick.invoke() }
    }

    @Composable
    private fun subscribeButton(isSubscribed: Boolean, onClick: () -> Unit) {
        if (isSubscribed) {
            OutlinedButton(onClick = onClick) { Text(stringResource(R.string.subscribed)) }
        } else {
            Button(onClick = onClick) { Text(stringResource(R.string.subscribe)) }
        }
    }

    /** F: a list of shows (the recommended shows); a click hands the show to [onClick]. */
    @JvmStatic
    fun F(shows: List<*>?, onClick: Any?, modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LazyColumn(modifier ?: Modifier) {
            items(shows.orEmpty()) { show -> LoweredUi.ItemRow(show, onClick, Modifier) }
        }
    }

    /**
     * r: the text input of the profile / link forms: [label], the field's text ([initial], again whenever the caller
     * passes another: the change-name form's name arrives from its view model after the first frame; each change
     * goes to [onValueChange]), [error] below it when set, read-only while [readOnly]; the keyboard options and
     * actions when the caller passes them.
     */
    @JvmStatic
    fun r(
        label: String?, onValueChange: Any?, modifier: Modifier?, initial: String?, error: String?, readOnly: Boolean,
        maxLength: Int, trailing: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = LoweredUi.run(composer) {
        var text by remember(initial) { mutableStateOf(initial.orEmpty()) }
        OutlinedTextField(
            value = text,
            onValueChange = {
                if (maxLength <= 0 || it.length <= maxLength) {
                    text = it
                    LoweredUi.fire(onValueChange, it)
                }
            },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            readOnly = readOnly,
            label = label?.let { { Text(it) } },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            keyboardOptions = keyboardOptions as? KeyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions as? KeyboardActions ?: KeyboardActions.Default,
            singleLine = true,
            // the typed text in the page's text colour (AppColors.mainText: dark by day, light at night)
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = MaterialTheme.colorScheme.primaryText, unfocusedTextColor = MaterialTheme.colorScheme.primaryText),
        )
    }

    /**
     * m: the text input of the search / username / comment forms: [value] (each change to [onValueChange]), the
     * placeholder ([placeholder], a string resource or a text), in error while [isError], single-line while
     * [singleLine], with the caller's keyboard options and text style when given.
     */
    @JvmStatic
    fun m(
        value: String?, onValueChange: Any?, modifier: Modifier?, maxLines: Int, keyboardOptions: Any?, state: Any?,
        minLines: Int, label: Any?, placeholder: Any?, hintColor: Any?, leading: Any?, isError: Boolean, singleLine: Boolean,
        action: Any?, prefix: Any?, trailing: Any?, textStyle: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = LoweredUi.run(composer) {
        val hint = when (placeholder) {
            is Int -> if (placeholder != 0) stringResource(placeholder) else null
            is CharSequence -> placeholder.toString()
            else -> null
        }
        OutlinedTextField(
            value = value.orEmpty(),
            onValueChange = { LoweredUi.fire(onValueChange, it) },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            placeholder = hint?.let { { Text(it) } },
            isError = isError || state == true,
            keyboardOptions = keyboardOptions as? KeyboardOptions ?: KeyboardOptions.Default,
            // The keyboard's action key (Next or Done, as the keyboard options name it) runs [action].
            keyboardActions = KeyboardActions { LoweredUi.fire(action, value.orEmpty()) },
            textStyle = textStyle as? TextStyle ?: MaterialTheme.typography.bodyLarge,
            singleLine = singleLine,
            // the typed text in the page's text colour (AppColors.mainText: dark by day, light at night), as r's field, with an error too;
            // the hint in the theme's muted colour, the hintColor the first commit's search field passes (SwitchingComposableLambda.kt:634-637)
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = MaterialTheme.colorScheme.primaryText, unfocusedTextColor = MaterialTheme.colorScheme.primaryText, errorTextColor = MaterialTheme.colorScheme.primaryText,
                focusedPlaceholderColor = MaterialTheme.colorScheme.mutedColor, unfocusedPlaceholderColor = MaterialTheme.colorScheme.mutedColor, errorPlaceholderColor = MaterialTheme.colorScheme.mutedColor),
        )
    }

    /**
     * z: the frame of the sign-in steps (send code, verify code): the step's [body] (a lowered composable slot), then
     * the continue button, enabled while [enabled] and calling [onSubmit] (mask bit 8 or a null [onChangeLanguage]
     * leaves out the language switch below it).
     */
    @JvmStatic
    fun z(
        enabled: Boolean, detail: Any?, onSubmit: Any?, onChangeLanguage: Function0<*>?, body: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = LoweredUi.run(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            @Suppress("UNCHECKED_CAST")
            (body as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
            Button(
                onClick = { LoweredUi.fire(onSubmit, null) }, enabled = enabled,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.continue_word)) }
            if (default and 8 == 0 && onChangeLanguage != null) {
                TextButton(onClick = { onChangeLanguage.invoke() }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Text(stringResource(R.string.language_english) + " / " + stringResource(R.string.language_arabic))
                }
            }
        }
    }

    /**
     * v: the premium subscription dialog: loading and error states of the model's screenState (the error offers
     * [retry]), else the premium header, "Get Premium" ([onSubscribe]; a guest gets [onSignIn] instead) and
     * "Manage subscription" ([onManage]).
     */
    @JvmStatic
    fun v(
        uiModel: Any?, onSubscribe: Any?, onFeatureDetails: Any?, onManage: Any?, retry: Any?, onSignIn: Any?,
        composer: Composer, changed: Int,
    ) = LoweredUi.run(composer) {
        val screenState = uiModel?.let { m -> runCatching { m.javaClass.getMethod("getScreenState").invoke(m) }.getOrNull() }
        val guest = uiModel?.let { m -> runCatching { m.javaClass.getMethod("isGuestUser").invoke(m) as Boolean }.getOrNull() } ?: false
        when (screenState) {
            is h7.EmptyState2 -> Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            is h7.ErrorMessageState -> android.support.v4.media.session.ErrorRetryScreen({ LoweredUi.fire(retry, null) }, screenState.code, 0)
            else -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.premium_features_header), style = MaterialTheme.typography.titleLarge)
                Button(
                    onClick = { LoweredUi.fire(if (guest) onSignIn else onSubscribe, null) },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                ) { Text(stringResource(R.string.premium_subscribe)) }
                TextButton(onClick = { LoweredUi.fire(onManage, null) }) { Text(stringResource(R.string.manage_subscription)) }
            }
        }
    }

    /** b: a text in the caller's [style] inside [modifier]. */
    @JvmStatic
    fun b(text: String?, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Text(text.orEmpty(), modifier = modifier ?: Modifier, style = style ?: MaterialTheme.typography.bodyMedium)
    }

    /** e: a search result row: the entry (image, title) with its highlighted [label] (the matched text) below. */
    @JvmStatic
    fun e(entry: Any?, label: androidx.compose.ui.text.AnnotatedString?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Column {
            LoweredUi.ItemRow(entry, null, Modifier)
            if (label != null) Text(label, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
        }
    }

    /** a: a section header: a back arrow ([onBack]), the [header]'s title, [description] below; a click on the title hands the header to [onAction]. */
    @JvmStatic
    fun a(
        header: Any?, onAction: Any?, onBack: Any?, description: String?, modifier: Modifier?, composer: Composer, changed: Int,
    ) = LoweredUi.run(composer) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                android.support.v4.media.session.b_2.d({ LoweredUi.fire(onBack, null) }, 0L, currentComposer, 0, 2)
                TextButton(onClick = { LoweredUi.fire(onAction, header) }) {
                    Text(LoweredUi.title(header), style = MaterialTheme.typography.titleLarge)
                }
            }
            if (!description.isNullOrBlank()) {
                Text(description, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }

    /**
     * g: the comments of an item (episode, playlist, post): the "Comments" title, the model's comments (author and
     * text; a click hands the comment to [interactWithComment]), "See all" while [hasMore] ([onLoadMore]), and the
     * input: its text goes to [updateComment], the send button calls [onSave].
     */
    @JvmStatic
    fun g(
        model: Any?, fragmentAction: Any?, updateComment: Any?, commentAction: Any?, commentState: Any?, interactWithComment: Any?,
        onFirstNameChanged: Any?, onSave: Any?, onMentionClicked: Any?, navigateToPodcast: Any?, onShowMore: Any?, hasMore: Any?,
        onLoadMore: Any?, notifyFeatureNeedsRegistration: Any?, onShareToTimeline: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) = LoweredUi.run(composer) {
        val comments = model?.let { m ->
            m.javaClass.methods.firstOrNull { it.parameterCount == 0 && it.name in setOf("getComments", "getItems") }
                ?.let { runCatching { it.invoke(m) as? List<*> }.getOrNull() }
        }.orEmpty()
        var draft by remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.comments_title), style = MaterialTheme.typography.titleMedium)
            comments.forEach { comment ->
                Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    LoweredUi.text(comment, "authorName", "userName", "name")?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                    TextButton(onClick = { LoweredUi.fire(interactWithComment, comment) }) {
                        Text(LoweredUi.text(comment, "text", "body", "content", "comment").orEmpty())
                    }
                }
            }
            if (hasMore == true) TextButton(onClick = { LoweredUi.fire(onLoadMore, null) }) { Text(stringResource(R.string.see_all)) }
            OutlinedTextField(
                value = draft,
                onValueChange = { draft = it; LoweredUi.fire(updateComment, it) },
                placeholder = { Text(stringResource(R.string.comments_dialog_hint)) },
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = {
                    TextButton(onClick = { LoweredUi.fire(onSave, draft); draft = "" }, enabled = draft.isNotBlank()) {
                        Text(stringResource(R.string.save))
                    }
                },
            )
        }
    }

    /** x: a horizontal divider inset by [start] / [end] dp. */
    @JvmStatic
    fun x(modifier: Modifier?, start: Int, end: Int, composer: Composer, changed: Int, default: Int) = LoweredUi.run(composer) {
        HorizontalDivider((modifier ?: Modifier).padding(start = start.dp, end = end.dp))
    }

    /** The full-screen loading state of the details screens (shown while their state is Loading). */
    @JvmStatic
    fun R(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Datatransport runtime Logging.d(tag, format, arg): a debug line under "TransportRuntime.<tag>". */
    @JvmStatic
    fun W(tag: String, format: String, arg: Any?) {
        Log.d("TransportRuntime.$tag", String.format(format, arg))
    }
}
