/*
 * Holds the arguments of a composable call so it can be replayed on recomposition. Each
 * constructor fixes a variant, and invoke uses it to cast subject and action back to that
 * variant's types and call the matching composable. Variants 0 and 4 are built only through the
 * general constructor, which takes the variant explicitly. Any variant outside 0 to 4 falls to the
 * entry row, and the constructor for that case uses 5. A subject or action that does not fit its
 * variant fails with a ClassCastException at invoke.
 */
package app.player.ui

import actions.ItemActions
import androidx.appcompat.app.a_2
import com.bumptech.glide.f_2
import components.ListComponents
import content.ContentModel
import entries.EntryModel
import models.ItemUiModel
import androidx.compose.ui.Modifier
import modifiers.ModifierElement

import androidx.compose.runtime.Composer
import styles.ItemStyle
import widgets.Widgets

// Recomposition entries for several composables, selected by variant
class ComposeContentAdapter private constructor(
    val variant: Int,
    val number: Int,
    val flag: Boolean,
    val subject: Any?,
    val action: Any?,
) : (Composer, Int) -> Unit {

    /**
     * The last argument is accepted but dropped, so variant 1 always passes a fixed flags value.
     */
    constructor(number: Int, flag: Boolean, modifier: Modifier, style: ItemStyle, ignoredFlags: Int) :
        this(1, number, flag, modifier, style)

    constructor(uiModel: ItemUiModel, flag: Boolean, onItemClicked: (Any?) -> Unit, number: Int) :
        this(2, number, flag, uiModel, onItemClicked)

    constructor(modifier: ModifierElement, toggleSubscription: () -> Unit, number: Int, flag: Boolean, ignoredFlags: Int) :
        this(3, number, flag, modifier, toggleSubscription)

    constructor(subject: Any?, flag: Boolean, callback: Function<*>, number: Int, variant: Int) :
        this(variant, number, flag, subject, callback)

    constructor(entry: EntryModel, flag: Boolean, onClick: () -> Unit, number: Int) :
        this(5, number, flag, entry, onClick)

    /**
     * The force argument is not read; flags come only from number, or from the constant 1.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            0 -> {
                val content = subject as ContentModel
                val actions = action as ItemActions
                // Setting the lowest bit turns a stored number of 6 into 7 before it is converted;
                // variants 1 and 3 skip this.
                val flags = V.d_2.V(number or 1)
                f_2.l(content, flag, actions, composer, flags)
            }
            1 -> {
                val flags = V.d_2.V(1)
                val modifier = subject as Modifier
                val style = action as ItemStyle
                ListComponents.StyledItem(number, flag, modifier, style, composer, flags)
            }
            2 -> {
                val uiModel = subject as ItemUiModel
                val onItemClicked = action as (Any?) -> Unit
                val flags = V.d_2.V(number or 1)
                ListComponents.ClickableItem(uiModel, flag, onItemClicked, composer, flags)
            }
            3 -> {
                val toggleSubscription = action as () -> Unit
                val flags = V.d_2.V(1)
                // Local copies of the fields are taken before the call; they hold the same values.
                val number = this.number
                val flag = this.flag
                Widgets.SubscriptionToggle(subject as ModifierElement, toggleSubscription, number, flag, composer, flags)
            }
            4 -> {
                val onClick = action as () -> Unit
                a_2.C(V.d_2.V(number or 1), onClick, composer, subject as Modifier, flag)
            }
            else -> {
                val entry = subject as EntryModel
                val onClick = action
                val flags = V.d_2.V(number or 1)
                Widgets.EntryRow(entry, flag, onClick as () -> Unit, composer, flags)
            }
        }
    }
}
