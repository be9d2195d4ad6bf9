/*
 * Replays one of five stored composable calls, each of which takes a Boolean flag. The flag is
 * kept in its own typed field, and three untyped slots hold the rest. invoke casts the composer
 * once, then casts the slots for the chosen case and passes the flag in that call's position. Ids
 * other than 0 to 3 all take the last branch.
 */
package app.ui.compose

import android.support.v4.media.session.UiHelpers
import app.playback2.ActionReference
import app.home.model.ItemsSectionUIModel
import app.layout.ListScrollState
import app.search.SearchComposables
import androidx.compose.ui.Modifier
import app.ui.compose4.UiModifier

import androidx.compose.runtime.Composer
import app.ui4.PodcastComposables
import app.actions2.ViewModelActionInvoker
import com.bumptech.glide.SectionComposables

/**
 * Composable callback that replays one of several captured composable calls
 * taking a boolean [flag]; [caseId] selects which call [invoke] performs.
 */
class FlaggedActionDispatcher private constructor(
    val caseId: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val flag: Boolean,
) : Function2<Any?, Any?, Unit> {

    /**
     * Stores the flag last, whatever its parameter position. This is the only constructor that can
     * select cases 2 and 3.
     */
    constructor(
        value0: Any?,
        value1: Any?,
        flag: Boolean,
        value2: Any?,
        mask: Int,
        caseId: Int,
    ) : this(caseId, value0, value1, value2, flag)

    /**
     * Always selects case 1. Title and name are both String, so only their slots tell them apart.
     */
    constructor(
        title: String,
        invoker: ViewModelActionInvoker,
        name: String,
        flag: Boolean,
        mask: Int,
    ) : this(1, title, invoker, name, flag)

    /**
     * Always selects case 0, which passes the flag second, as this constructor takes it.
     */
    constructor(
        items: ArrayList<*>,
        flag: Boolean,
        onPodcastClicked: Function1<*, *>,
        actionReference: ActionReference,
        mask: Int,
    ) : this(0, items, onPodcastClicked, actionReference, flag)

    /**
     * Uses id 4, which has no explicit branch and so reaches the else branch, where LabeledText
     * takes the flag first.
     */
    constructor(
        flag: Boolean,
        title: String,
        subtitle: String,
        modifier: UiModifier,
        mask: Int,
    ) : this(4, title, subtitle, modifier, flag)

    override fun invoke(composer: Any?, changed: Any?) {
        // The cast runs before the switch, so an argument that is not a Composer fails the same
        // way for every case.
        val currentComposer: Composer = composer as Composer
        when (caseId) {
            0 -> {
                val items = captured1 as ArrayList<*>
                val onPodcastClicked = captured2 as Function1<*, *>
                val actionReference = captured3 as ActionReference
                PodcastComposables.PodcastList(items, flag, onPodcastClicked, actionReference, currentComposer, V.d_2.V(9))
            }
            1 -> {
                val invoker = captured2 as ViewModelActionInvoker
                val name = captured3 as String
                PodcastComposables.NameItem(captured1 as String, invoker, name, flag, currentComposer, V.d_2.V(1))
            }
            2 -> {
                val section = captured1 as ItemsSectionUIModel
                val onItemClicked = captured2 as Function1<*, *>
                // Slot 3 must be a Compose Modifier; the flag is passed third, after the click
                // callback.
                SectionComposables.ItemsSection(section, onItemClicked, flag, captured3 as Modifier, currentComposer, V.d_2.V(1))
            }
            3 -> {
                val listState = captured1 as ListScrollState
                val items = captured2 as List<*>
                val onSearchBtnClicked = captured3 as Function0<*>
                SearchComposables.SearchList(listState, items, flag, onSearchBtnClicked, currentComposer, V.d_2.V(25089))
            }
            else -> {
                // Handles id 4 and any other unlisted id. Both text slots are String, so swapping
                // them passes the casts.
                val title = captured1 as String
                val subtitle = captured2 as String
                UiHelpers.LabeledText(flag, title, subtitle, captured3 as UiModifier, currentComposer, V.d_2.V(1))
            }
        }
    }
}
