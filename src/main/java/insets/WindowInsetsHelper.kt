package insets

import android.view.View

/** The view whose window's insets (system bars) a window controller changes. */
class WindowInsetsHelper(val view: View)
