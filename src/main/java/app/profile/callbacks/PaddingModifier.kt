/*
 * Maps a Modifier to the result of d_2.f called with 0f, the stored padding and the flag 1.
 */
package app.profile.callbacks

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier

class PaddingModifier(private val type: Int, private val padding: Float) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        
        return d_2.f(modifier, 0f, padding, 1)
    }
}
