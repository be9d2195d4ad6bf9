package app.comment.draft;

import app.ui.details.FunctionDispatcher;

import timeline.models.TimelinePostAudioUIModel;

/**
 * Both variant branches do the same thing, so variant has no effect on behavior.
 */
public final class ClickActionRunnable implements Bd.a_2 {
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
        switch (this.variant) {
            case 0:
                // The id is read from card at click time, not captured at construction.
                String id = this.card.id;
                this.onClick.invoke(id);
                return nd.C_2.a;
            default:
                String id2 = this.card.id;
                this.onClick.invoke(id2);
                return nd.C_2.a;
        }
    }
}
