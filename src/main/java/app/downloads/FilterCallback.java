/*
 * Function1 that puts a stored SortedMap into one of three UI state types, with kind choosing
 * which, and sets the settings field to ContentSettings.INSTANCE. Kinds 0 and 1 copy
 * AllHistoryUIState and ContinueListeningUIState with the map first and every other field taken
 * from the old state. Kind 2 and any other value copy a HistoryUIState through its static copy
 * with a trailing mask value.
 */
package app.downloads;

import kotlin.jvm.functions.Function1;
import h7.ContentSettings;
import flow.sorted.HistoryUIState;
import java.util.SortedMap;

public final class FilterCallback implements Function1 {
    public final int kind;
    public final SortedMap map;

    public FilterCallback(SortedMap sortedMap, int i) {
        this.kind = i;
        this.map = sortedMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // Callers must pass the state type that matches kind, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AllHistoryUIState allHistoryUIState = (AllHistoryUIState) obj;
                ContentSettings contentSettings = ContentSettings.INSTANCE;
                return allHistoryUIState.copy(this.map, contentSettings, allHistoryUIState.getActiveEpisodeId(), allHistoryUIState.isEpisodePlaying(), allHistoryUIState.getDelegateAction(), allHistoryUIState.getActionMessage(), allHistoryUIState.getHasMoreEpisodes());
            case 1:
                ContinueListeningUIState continueListeningUIState = (ContinueListeningUIState) obj;
                ContentSettings contentSettings2 = ContentSettings.INSTANCE;
                return continueListeningUIState.copy(this.map, contentSettings2, continueListeningUIState.getRedirectToDetails(), continueListeningUIState.getActiveEpisodeId(), continueListeningUIState.isEpisodePlaying(), continueListeningUIState.getDelegateAction(), continueListeningUIState.getActionMessage());
            case 2:
                HistoryUIState historyUIState = (HistoryUIState) obj;
                ContentSettings contentSettings3 = ContentSettings.INSTANCE;
                // Here the map and settings go in the third and fourth argument slots, while the
                // default case uses the first and second. Each case pairs its slots with its own
                // mask value, 243 here and 252 below.
                return HistoryUIState.copy(historyUIState, null, null, this.map, contentSettings3, null, false, null, null, 243);
            default:
                HistoryUIState historyUIState2 = (HistoryUIState) obj;
                ContentSettings contentSettings4 = ContentSettings.INSTANCE;
                return HistoryUIState.copy(historyUIState2, this.map, contentSettings4, null, null, null, false, null, null, 252);
        }
    }
}
