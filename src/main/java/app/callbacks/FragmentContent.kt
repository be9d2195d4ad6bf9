package app.callbacks

import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents

/**
 * The top bar of a fragment's screen (lowered `@Composable () -> Unit`; [kind] names the screen: 8 the languages
 * selection, 16 the suggested users): a back button that leaves the screen.
 */
class FragmentContent(private val fragment: Fragment, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        android.support.v4.media.session.b_2.F(null, { FragmentEvents.back(fragment) }, null, composer, 0)
    }
}
