/*
 * Function object that maps a ViewParent to its own parent, which may be null.
 */
package app.view

import android.view.ViewParent

object ParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(view: ViewParent): ViewParent? {
        return view.getParent()
    }
}
