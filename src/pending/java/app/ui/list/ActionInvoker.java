/*
 * Captures the arguments of one ComposeUiUtils.showPodcastSection call and replays them each time
 * it is invoked with a Composer. The constructor stores its first twelve arguments in final
 * fields. invoke reads those fields into locals, adds the composer and the result of V.d_2.V(1),
 * and returns Unit. Because the fields are final, every invocation passes the same title, flags,
 * index, long values, modifier and callbacks.
 */
package app.ui.list;

import app.ui.compose.ActionDispatcher;

import app.details.compose.ClickActionLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.prinolin.HomeActionFunction;

import app.podcast.ui.ComposeUiUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionInvoker implements Function2 {

    public final String title;

    public final boolean isChecked;
    public final boolean isHighlighted;

    /**
     * Passed to showPodcastSection unchanged; no range check is made here.
     */
    public final int itemIndex;

    /**
     * startValue and endValue reach the call as raw longs, in that order, with no conversion.
     */
    public final long startValue;

    public final long endValue;
    public final Modifier modifier;

    public final HomeActionFunction onClick;
    public final ClickActionLambda clickAction;
    public final HomeActionFunction onSecondaryClick;
    public final ActionDispatcher dispatcher;
    public final HomeActionFunction onMoreClick;

    public ActionInvoker(String title, boolean isChecked, boolean isHighlighted, int itemIndex, long startValue, long endValue, Modifier modifier, HomeActionFunction onClick, ClickActionLambda clickAction, HomeActionFunction onSecondaryClick, ActionDispatcher dispatcher, HomeActionFunction onMoreClick, int flags) {
        this.title = title;
        this.isChecked = isChecked;
        this.isHighlighted = isHighlighted;
        this.itemIndex = itemIndex;
        this.startValue = startValue;
        this.endValue = endValue;
        this.modifier = modifier;
        this.onClick = onClick;
        this.clickAction = clickAction;
        this.onSecondaryClick = onSecondaryClick;
        this.dispatcher = dispatcher;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException. The second argument
        // must be a Number; its int value is read and dropped, so a null throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String title = this.title;
        boolean isChecked = this.isChecked;
        boolean isHighlighted = this.isHighlighted;
        int itemIndex = this.itemIndex;
        long startValue = this.startValue;
        long endValue = this.endValue;
        Modifier modifier = this.modifier;
        HomeActionFunction onClick = this.onClick;
        ClickActionLambda clickAction = this.clickAction;
        HomeActionFunction onSecondaryClick = this.onSecondaryClick;
        ActionDispatcher dispatcher = this.dispatcher;
        HomeActionFunction onMoreClick = this.onMoreClick;
        // The composer follows the twelve captured values, and the V.d_2.V(1) result comes last.
        // Both are supplied per call rather than captured.
        ComposeUiUtils.showPodcastSection(title, isChecked, isHighlighted, itemIndex, startValue, endValue, modifier, onClick, clickAction, onSecondaryClick, dispatcher, onMoreClick, composer, V.d_2.V(1));
        return Unit.INSTANCE;
    }

}
