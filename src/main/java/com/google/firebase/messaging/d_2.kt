package com.google.firebase.messaging

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * A window-insets listener R8 merged with other small classes; [kind] selects the behaviour.
 * 14 (the authentication dialog's content): pads the bottom by the keyboard or navigation bar,
 * whichever is taller, so the sign-in fields stay above them. Other kinds leave the view as is.
 */
class d_2(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (kind == 14) {
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, maxOf(ime, bars))
        }
        return insets
    }
}
