/*
 * Composable content as a two-argument function taking the Composer and the changed-flags integer.
 * With kind 0 it draws b_2.F with the model's sectionTitle and a SectionListingActionLambda for
 * the fragment. With kind 1 the fragment renders the whole UI state, with view-model and fragment
 * methods wired in as callbacks. Both kinds skip their group when the flags report nothing changed
 * and the composer is skipping.
 */
package app.home.screen;

import android.support.v4.media.session.b_2;

import app.home.model.SectionListingUIModel;
import app.recommended.RecommendedPlaylistsReference;

import com.telberia.podcast.modules.home.presentation.SectionListingFragment;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SectionListingLambda implements Function2 {
    /**
     * Fixed by which constructor runs: (uiModel, fragment) gives 0 and (fragment, uiModel) gives
     * 1, so argument order selects the content.
     */
    public final int kind;
    public final SectionListingUIModel uiModel;
    public final SectionListingFragment fragment;

    public SectionListingLambda(SectionListingUIModel uiModel, SectionListingFragment fragment) {
        this.kind = 0;
        this.uiModel = uiModel;
        this.fragment = fragment;
    }

    public SectionListingLambda(SectionListingFragment fragment, SectionListingUIModel uiModel) {
        this.kind = 1;
        this.fragment = fragment;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 1;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Masking with 11 keeps the low flag bits. Flags of 2 give 2 & 11 = 2, so drawing
                // is skipped only if the composer is also skipping; flags of 3 give 3 and always
                // draw.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    b_2.F(this.uiModel.sectionTitle, new SectionListingActionLambda(this.fragment, 1), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    SectionListingUIModel uiState = this.uiModel;
                    SectionListingFragment fragment = this.fragment;
                    // Each callback is a bound reference: getSection on the view model,
                    // navigateToDetailsFragment on the fragment, then togglePlayingEpisode,
                    // togglePlaylistSubscription and onContextActionClicked on the view model,
                    // with SectionListingActionLambda kind 2 last.
                    fragment.renderState(uiState, new RecommendedPlaylistsReference(0, fragment.getViewModel(), SectionListingViewModel.class, "getSection", "getSection(Z)V", 0, 1), new ReceiverCallback(i, fragment, SectionListingFragment.class, "navigateToDetailsFragment", "navigateToDetailsFragment(Lcom/telberia/podcast/modules/home/presentation/components/SectionItemClickParams;)V", 0, 6), new ReceiverCallback(i, fragment.getViewModel(), SectionListingViewModel.class, "togglePlayingEpisode", "togglePlayingEpisode(Ljava/lang/String;)V", 0, 7), new ReceiverCallback(i, fragment.getViewModel(), SectionListingViewModel.class, "togglePlaylistSubscription", "togglePlaylistSubscription(Ljava/lang/String;)V", 0, 9), new ReceiverCallback(i, fragment.getViewModel(), SectionListingViewModel.class, "onContextActionClicked", "onContextActionClicked(Lkotlin/Pair;)V", 0, 8), new SectionListingActionLambda(fragment, 2), composer, 16777216);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
