/*
 * Sequence step that yields a view and then, if the view is a group, its direct children through
 * DelegatingIterator.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.walk(currentView: View) {
    yield(currentView)
    if (currentView is ViewGroup) {
        yieldAll(DelegatingIterator(ViewTreeIterator(currentView, 0)))
    }
}
