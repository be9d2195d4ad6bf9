package app.imagefullscreen

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.media3.session.l0_2
import app.ui.compose.PlayerUtils
import app.ui.compose3.ScreenComposables
import com.telberia.podcast.modules.timeline.explore.presentation.ImageFullScreenFragment
import app.composition.ComposableLambdas

// Compose content of ImageFullScreenFragment.
// Variant 0 draws the top bar whose back action calls fragment.navigateBack().
// Any other variant draws the screen: the variant-0 top bar plus the content built from the
// fragment's ImageFullScreenFragmentArgs.
class ImageFullScreenContent(
    private val fragment: ImageFullScreenFragment,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (variant != 0) {
            // Skips only when the changed flags report no new input and the composer allows
            // skipping; otherwise the body is emitted again.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The lambda reads the fragment's arguments; requireArguments() throws if the
                // fragment has none.
                val navArgs = l0_2(ImageFullScreenFragmentArgs::class) { fragment.requireArguments() }
                ScreenComposables.OptionalHeader(
                    null,
                    ComposableLambdas.create(-151666121, ImageFullScreenContent(fragment, 0), composer),
                    ComposableLambdas.create(-1867264712, PlayerUtils(navArgs, 15), composer),
                    composer,
                    3456,
                    3,
                )
            }
        } else {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This group key and the endReplaceGroup below must stay paired so the remembered
                // slot lines up on every recomposition.
                composer.startReplaceGroup(1425843351)
                val fragmentChanged = composer.changed(fragment)
                // The back action is remembered as long as the fragment stays the same.
                var onBackClick = composer.rememberedValue()
                // Composer.Empty means nothing has been stored yet, as on first composition.
                if (fragmentChanged || onBackClick === Composer.Empty) {
                    onBackClick = fragment::navigateBack
                    composer.updateRememberedValue(onBackClick)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                b_2.F("", onBackClick as () -> Unit, null, composer, 6)
            }
        }
    }
}
