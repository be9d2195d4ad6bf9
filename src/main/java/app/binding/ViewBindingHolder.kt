package app.binding
import com.telberia.podcast.R

import android.view.View

/**
 * A generated view binding (R8 merged them into one class, [kind] telling which layout): the
 * layout's [root] and the one child view the owner needs ([view]; for MainActivity, kind 17, the
 * bottom navigation of R.layout.activity_main).
 */
class ViewBindingHolder(
    val kind: Int,
    val root: View,
    val view: View,
)
