/*
 * Copies a details UI state, setting one flag from g0 applied to the held Active state's
 * currentItem, and passes the other arguments through copy$default. classId chooses the state type
 * the input is cast to: 0 article, 1 audiobook, any other value episode or playable media. An
 * input of any other type makes the cast throw ClassCastException.
 */
package app.audio.details;

public final class CopyStateFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so one instance always handles the same state type.
     */
    public final int classId;
    public final app.player3.Active $state;

    public CopyStateFunction(app.player3.Active activePlaybackState, int i) {
        this.classId = i;
        this.$state = activePlaybackState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // z is never reassigned, so both boolean arguments that take it below are always false.
        boolean z = false;
        switch (this.classId) {
            case 0:
                app.audio.details.ArticleDetailsUIState articleUiState = (app.audio.details.ArticleDetailsUIState) obj;
                // currentItem is read at each invoke, not when the function is built, so the copy
                // uses its value at call time.
                boolean isPartiallyAvailable = androidx.core.widget.j.g0(this.$state.currentItem);
                // The trailing int constant is passed to copy$default as given, and it differs for
                // each state type.
                app.audio.details.ArticleDetailsUIState articleDetailsUiState = app.audio.details.ArticleDetailsUIState.copy$default(articleUiState, null, null, null, z, z, 0, null, isPartiallyAvailable, false, null, null, null, null, 64511);
                return articleDetailsUiState;
            case 1:
                app.audiobook.details.AudioBookDetailsUiState audioBookDetailsUiState = (app.audiobook.details.AudioBookDetailsUiState) obj;
                boolean isPartiallyAvailable2 = androidx.core.widget.j.g0(this.$state.currentItem);
                app.audiobook.details.AudioBookDetailsUiState audioBookDetailsUiState2 = app.audiobook.details.AudioBookDetailsUiState.copy$default(audioBookDetailsUiState, null, null, z, z, 0, null, isPartiallyAvailable2, false, null, null, null, null, 65023);
                return audioBookDetailsUiState2;
            // Any classId other than 0 or 1, negative values included, ends up on this branch.
            default:
                app.episode.PlayableMediaDetailsUIState episodeUIState = (app.episode.PlayableMediaDetailsUIState) obj;
                boolean isPartiallyAvailable3 = androidx.core.widget.j.g0(this.$state.currentItem);
                app.episode.PlayableMediaDetailsUIState playableMediaDetailsUIState = app.episode.PlayableMediaDetailsUIState.copy$default(episodeUIState, null, z, z, null, 0, null, null, isPartiallyAvailable3, false, null, null, null, 126975);
                return playableMediaDetailsUIState;
        }
    }
}
