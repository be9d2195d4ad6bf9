package A9

import androidx.compose.runtime.MutableState

/**
 * R8-merged event consumers (0 share sheet, 1 music dialog, 2 pending history dialog, 21 dialog): each keeps
 * the consumed event in its captured state, which the screen shows while it is set. The share sheet's state holds a
 * popup request, so 0 stores the shown sheet (app.ui.compose4.k1_2, as [ShownShareSheet]) carrying the event's value; the 21 dialog's
 * state is a Boolean, so 21 stores true (shown).
 */
class a_2(
    @JvmField val state: MutableState<*>,
    @JvmField val which: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (state as MutableState<Any?>).value = when (which) {
            0 -> ShownShareSheet(p1, state as MutableState<Any?>, (state.value as? ShownShareSheet)?.hidden ?: state.value)
            21 -> true
            // The downloads and history lists' delegate events also carry the rows' navigate requests (NavigateToEpisode,
            // which LibraryFragment follows); only a music-removal prompt (PriraRaInfo) opens these dialogs.
            1, 2 -> p1 as? app.commentstate.PriraRaInfo ?: state.value
            else -> p1
        }
    }
}

/** The followed-series share sheet while shown, carrying the share event's value; [hide] puts the sheet state back to [hidden]. */
class ShownShareSheet(value: Any?, private val sheet: MutableState<Any?>, @JvmField val hidden: Any?) : app.ui.compose4.k1_2(value) {
    fun hide() {
        sheet.value = hidden
    }
}
