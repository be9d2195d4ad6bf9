/*
 * Adapts one of two composables to the (Composer, Int) form: the audio article info row or the
 * options bottom sheet. Each of the two public constructors sets kind and packs its arguments into
 * shared fields. invoke unpacks them by kind and calls the matching composable with the current
 * composer. invoke passes a fixed flag value for each kind rather than the changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.audio.details

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import article.AudioArticleInfo
import callbacks.ViewModelCallback
import handlers.ScreenCallback
import java.io.Serializable
import kotlin.jvm.internal.FunctionReferenceImpl as j
import sheet.OptionsBottomSheet
import sheetmodel.OptionsMode
import u0.f_2

/**
 * Recomposes either the audio article info row ([kind] 0) or the options sheet (any other value).
 */
class PublishDateContent private constructor(
    val kind: Int,
    val firstValue: Serializable?,
    val text: String,
    val secondValue: Serializable?,
    val thirdValue: Serializable?,
    val extra: Any,
    val checked: Boolean,
    val enabled: Boolean,
    val callback: j,
    val onClick: () -> Unit
) : (Composer, Int) -> Unit {

    /**
     * Info row form (kind 0): the three Int? values fill the Serializable? slots, and the favorite
     * icon goes into extra.
     */
    constructor(
        firstValue: Int?,
        publishDate: String,
        secondValue: Int?,
        thirdValue: Int?,
        favoriteIcon: f_2,
        checked: Boolean,
        enabled: Boolean,
        callback: ViewModelCallback,
        onClick: ArticleClickCallback,
        changed: Int
    ) : this(0, firstValue, publishDate, secondValue, thirdValue, favoriteIcon, checked, enabled, callback, onClick)

    /**
     * Options sheet form (kind 1): options goes in firstValue, mode in secondValue, the primary
     * handler in thirdValue, the secondary handler in extra and onCancelClicked in onClick. invoke
     * reads them back from those same slots.
     */
    constructor(
        text: String,
        options: ArrayList<*>,
        checked: Boolean,
        enabled: Boolean,
        mode: OptionsMode,
        primaryHandler: ScreenCallback,
        secondaryHandler: ScreenCallback,
        callback: ViewModelCallback,
        onCancelClicked: () -> Unit,
        changed: Int
    ) : this(1, options, text, mode, primaryHandler, secondaryHandler, checked, enabled, callback, onCancelClicked)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val publishDate = text
                val favoriteIcon = extra as f_2
                val callback = this.callback as ViewModelCallback
                val onClick = this.onClick as ArticleClickCallback
                // For this kind, the flag value handed on is always updateChangedFlags(1),
                // whatever changed value the constructor received.
                val updatedChanged = updateChangedFlags(1)
                AudioArticleInfo(
                    firstValue as Int?,
                    publishDate,
                    secondValue as Int?,
                    thirdValue as Int?,
                    favoriteIcon,
                    checked,
                    enabled,
                    callback,
                    onClick,
                    composer,
                    updatedChanged
                )
            }
            else -> {
                val text = this.text
                // Each cast matches the slot that the kind 1 constructor filled; a value of
                // another type would throw ClassCastException.
                val options = firstValue as ArrayList<*>
                val mode = secondValue as OptionsMode
                val primaryHandler = thirdValue as ScreenCallback
                val secondaryHandler = extra as ScreenCallback
                val callback = this.callback as ViewModelCallback
                val onCancelClicked = onClick
                // This kind always hands on updateChangedFlags(65), regardless of the changed
                // argument.
                val updatedChanged = updateChangedFlags(65)
                OptionsBottomSheet(
                    text,
                    options,
                    checked,
                    enabled,
                    mode,
                    primaryHandler,
                    secondaryHandler,
                    callback,
                    onCancelClicked,
                    composer,
                    updatedChanged
                )
            }
        }
    }
}
