@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui5

import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

/** The padding an ellipsized [line] leaves at its start (compose's indentation-fix span measure). */
fun Layout.getEllipsisStartOffset(line: Int, paint: Paint): Float = getEllipsizedLeftPadding(line, paint)

/** The padding an ellipsized [line] leaves at its end (compose's indentation-fix span measure). */
fun Layout.getEllipsisEndOffset(line: Int, paint: Paint): Float = getEllipsizedRightPadding(line, paint)
