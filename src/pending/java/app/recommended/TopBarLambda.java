/*
 * Composable lambda that renders one of four string-resource entries chosen by id, each paired
 * with an action bound to the same ComposeView. Id 0 and any id other than 1 or 2 pair their
 * string with a navigateUp reference on the NavController obtained from the view, while ids 1 and
 * 2 pair theirs with a RefreshActionFunction carrying that id. Every branch skips when the
 * composer reports unchanged inputs.
 */
package app.recommended;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import app.audio.details.RefreshActionFunction;
import app.ui4.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import navigation.U_2;

public final class TopBarLambda implements Function2 {
   /**
    * 0 and any value other than 1 or 2 select navigateUp entries; 1 and 2 select
    * RefreshActionFunction entries.
    */
   public final int id;
   public final ComposeView navigator;

   public TopBarLambda(ComposeView navigator, int id) {
      this.id = id;
      this.navigator = navigator;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.id) {
      case 0:
         Composer upComposer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 11) == 2 && upComposer.getSkipping()) {
            upComposer.skipToGroupEnd();
         } else {
            // The reference names NavController.navigateUp with signature navigateUp()Z; its last
            // argument is 0 here and 3 in the default branch.
            android.support.v4.media.session.b_2.F(UiUtils.getStringResource(2131952683, upComposer), new NavigateUpReference(0, U_2.b(this.navigator), NavController.class, "navigateUp", "navigateUp()Z", 8, 0), null, upComposer, 0);
         }

         return Unit.INSTANCE;
      case 1:
         Composer firstActionComposer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 11) == 2 && firstActionComposer.getSkipping()) {
            firstActionComposer.skipToGroupEnd();
         } else {
            // RefreshActionFunction receives 1 here and 2 in the next branch, matching the id.
            android.support.v4.media.session.b_2.F(UiUtils.getStringResource(2131952533, firstActionComposer), new RefreshActionFunction(this.navigator, 1), null, firstActionComposer, 0);
         }

         return Unit.INSTANCE;
      case 2:
         Composer secondActionComposer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 11) == 2 && secondActionComposer.getSkipping()) {
            secondActionComposer.skipToGroupEnd();
         } else {
            android.support.v4.media.session.b_2.F(UiUtils.getStringResource(2131952668, secondActionComposer), new RefreshActionFunction(this.navigator, 2), null, secondActionComposer, 0);
         }

         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Reached for every id other than 0, 1 or 2, so both 3 and -1 land here.
            android.support.v4.media.session.b_2.F(UiUtils.getStringResource(2131952677, composer), new NavigateUpReference(0, U_2.b(this.navigator), NavController.class, "navigateUp", "navigateUp()Z", 8, 3), null, composer, 0);
         }

         return Unit.INSTANCE;
      }
   }
}
