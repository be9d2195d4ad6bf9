package F6

import androidx.compose.runtime.MutableState

/** R8-merged suggest-button click of the rating card (0): reports the rating the user picked. */
class d_2(
    @JvmField val onSuggestBtnClicked: Function1<Any?, Any?>,
    @JvmField val ratingState: MutableState<*>,
    @JvmField val which: Int,
) : Function0<Unit> {
    override fun invoke() {
        onSuggestBtnClicked.invoke(ratingState.value)
    }
}
