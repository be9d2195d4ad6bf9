package A2

import android.view.Display

/** Receives the display (R8 name k). */
fun interface F_2 {
    fun k(display: Display)
}
