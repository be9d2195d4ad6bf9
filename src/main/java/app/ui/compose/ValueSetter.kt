package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * The lowered screens' setter of a remembered value (kind 11: the bookmarks screen keeps the episode its view model
 * hands on, BookmarksScreenLambda): every value it is given becomes the state's value.
 */
@JvmName("ViewStateSetterValue")
internal fun ViewStateSetter(state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Unit = {
    state.value = it
}
