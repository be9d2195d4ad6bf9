/*
 * Holds the arguments for one of two composable calls and replays them when invoked. The
 * constructor taking a String payload routes to e_2.r, and the one taking a TextStyle payload
 * routes to b_2.b.
 */
package app.ui

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.bumptech.glide.e_2

class TextOrIconContent : Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors, together with payload: 0 means payload is a String and 1 means
     * it is a TextStyle, so the casts in invoke always match.
     */
    private val kind: Int
    private val title: String

    private val textStyle: Modifier
    private val color: Long
    /**
     * Kind 1 ORs padding with 1 before passing it (6 becomes 7); kind 0 passes it to e_2.r
     * untouched.
     */
    private val padding: Int
    /**
     * For kind 0 this is ORed with 1 and becomes e_2.r's last argument; for kind 1 it goes to
     * b_2.b unchanged as the final argument.
     */
    private val flags: Int
    private val payload: Any

    constructor(
        title: String,
        textStyle: Modifier,
        color: Long,
        payload: TextStyle,
        padding: Int,
        flags: Int
    ) {
        this.kind = 1
        this.title = title
        this.textStyle = textStyle
        this.color = color
        this.payload = payload
        this.padding = padding
        this.flags = flags
    }

    constructor(
        title: String,
        payload: String,
        color: Long,
        padding: Int,
        textStyle: Modifier,
        flags: Int
    ) {
        this.kind = 0
        this.title = title
        this.payload = payload
        this.color = color
        this.padding = padding
        this.textStyle = textStyle
        this.flags = flags
    }

    override fun invoke(composer: Composer, i2: Int) {
        when (this.kind) {
            0 -> {
                val payload = this.payload
                e_2.r(
                    title,
                    payload as String,
                    color,
                    padding,
                    textStyle,
                    composer,
                    V.d_2.V(flags or 1)
                )
            }

            else -> {
                val title = this.title
                b_2.b(
                    title,
                    textStyle,
                    color,
                    payload as TextStyle,
                    composer,
                    V.d_2.V(padding or 1),
                    flags
                )
            }
        }
    }
}
