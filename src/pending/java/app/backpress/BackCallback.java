/*
 * Back callback whose behaviour is fixed by the constructor used. The NavController form passes
 * false to ListAction and pops the back stack. The BackAction form passes true and hands itself to
 * the action.
 */
package app.backpress;

import actions.BackAction;

import navigation.NavController;

public final class BackCallback extends ListAction {
    // 0 runs the back action, any other value pops the navigation back stack
    public final int kind;
    public    final Object  target;

    public BackCallback(NavController navController) {
        super(false);
        this.kind = 1;
        this.target = navController;
    }

    @Override
    public final void onBack() {
        // kind never changes after construction, so each instance always takes the same branch.
        switch(this.kind) {
            case 0:
                ((BackAction) this.target).invoke(this);
                return;
            default:
                ((NavController) this.target).popBackStack();
                return;
        }
    }

    public BackCallback(BackAction backAction) {
        super(true);
        this.kind = 0;
        this.target = backAction;
    }
}
