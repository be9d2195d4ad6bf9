/*
 * Composable lambda that captures fourteen values for one item and, when invoked, passes them all
 * in order, with the current composer, to ComposeUiUtils.showLoadingOrError. It never checks the
 * changed flags it receives and never skips; the changed value it forwards is computed from a
 * fixed constant instead.
 */
package app.feed;

import V.d_2;
import androidx.compose.runtime.Composer;
import app.main.DependencyFactory;
import app.main.FunctionAdapter;
import app.podcast.ui.ComposeUiUtils;
import app.ui.compose.ViewActionFunction;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final ViewActionFunction onClick;
   public final FunctionAdapter item;
   public final ViewActionFunction onLongClick;
   public final boolean enabled;
   public final boolean selected;
   public final int count;
   public final boolean visible;
   public final boolean expanded;
   public final long duration;
   public final int index;
   public final boolean loading;
   public final DependencyFactory extra;

   public ContentLambda(Modifier modifier, String title, ViewActionFunction onClick, FunctionAdapter item, ViewActionFunction onLongClick, boolean enabled, boolean selected, int count, boolean visible, boolean expanded, long duration, int index, boolean loading, DependencyFactory extra, int flags) {
      this.modifier = modifier;
      this.title = title;
      this.onClick = onClick;
      this.item = item;
      this.onLongClick = onLongClick;
      this.enabled = enabled;
      this.selected = selected;
      this.count = count;
      this.visible = visible;
      this.expanded = expanded;
      this.duration = duration;
      this.index = index;
      this.loading = loading;
      this.extra = extra;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      String title = this.title;
      ViewActionFunction onClick = this.onClick;
      FunctionAdapter item = this.item;
      ViewActionFunction onLongClick = this.onLongClick;
      // The forwarded changed value depends only on a constant, so it is the same on every call.
      int changed = d_2.V(100663303);
      boolean loading = this.loading;
      DependencyFactory extra = this.extra;
      // Argument order must match showLoadingOrError: modifier and title, the two click handlers
      // around item, then the flags, numbers and extra.
      ComposeUiUtils.showLoadingOrError(this.modifier, title, onClick, item, onLongClick, this.enabled, this.selected, this.count, this.visible, this.expanded, this.duration, this.index, loading, extra, composer, changed);
      return Unit.INSTANCE;
   }
}
