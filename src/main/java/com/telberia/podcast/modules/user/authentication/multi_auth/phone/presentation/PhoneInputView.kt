package com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The country prefix part of the phone field: the calling code shown in [textView]. [typeface]
 * sets the font of the code (PhoneAuthenticationFragment.applyTypeface gives it the app's font).
 */
class PhoneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val textView: TextView = TextView(context).apply { gravity = Gravity.CENTER_VERTICAL }

    var typeface: Typeface?
        get() = textView.typeface
        set(value) {
            textView.typeface = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(textView)
    }
}
