/*
 * Zero-argument callback that writes the shared HiddenState instance into its MutableState and
 * returns Unit.
 */
package app.profile.callbacks;

import app.ui.compose4.HiddenState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/** Zero-arg callback that sets the given state to HiddenState */
public final class SetValueAction implements Function0 {
    /**
     * index only selects a switch branch. Every branch, including default for values outside 0 to
     * 3, performs the same write, so index has no effect on the outcome.
     */
    public final int index;
    public final MutableState state;

    public SetValueAction(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Setting a Compose MutableState notifies its readers, so composables that read this state
        // recompose after the call.
        switch (index) {
            case 0: {
                HiddenState state = HiddenState.INSTANCE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
            case 1: {
                HiddenState state = HiddenState.INSTANCE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
            case 2: {
                HiddenState state = HiddenState.INSTANCE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
            case 3: {
                HiddenState state = HiddenState.INSTANCE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
            default: {
                HiddenState state = HiddenState.INSTANCE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
        }
    }
}
