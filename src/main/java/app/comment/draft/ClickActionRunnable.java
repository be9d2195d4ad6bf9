/*
 * A no-argument callback bound to one audio post card: each invoke reads the card's id at that
 * moment, passes it to the onClick dispatcher and returns Unit.
 */
package app.comment.draft;

import app.ui.details.FunctionDispatcher;

import timeline.models.TimelinePostAudioUIModel;

public final class ClickActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final FunctionDispatcher onClick;
    public final TimelinePostAudioUIModel card;

    public ClickActionRunnable(FunctionDispatcher functionDispatcher, TimelinePostAudioUIModel timelinePostAudioUIModel, int i) {
        this.variant = i;
        this.onClick = functionDispatcher;
        this.card = timelinePostAudioUIModel;
    }

    @Override
    public final Object invoke() {
        // Both the 0 case and the default take the same path, so the value of variant does not
        // change the outcome.
        switch (this.variant) {
            case 0:
                String id = this.card.id;
                this.onClick.invoke(id);
                return kotlin.Unit.INSTANCE;
            default:
                String id2 = this.card.id;
                this.onClick.invoke(id2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
