/*
 * Supplies the notification settings screen as a two-argument callable that Compose invokes with a
 * Composer and change flags. switchIndex picks the body. Any value other than 0 reads both view
 * models' shared state, keeps a remembered state starting at IdleState, hands a pending library
 * event to the fragment's refreshFragment, and builds a Scaffold. That Scaffold's top bar is a new
 * instance of this class with index 0, whose body only passes the title and a ClickActionHandler
 * tied to the same fragment to b_2.F.
 */
package app.settings.ui;

import androidx.compose.runtime.State;
import app.bookauthor.CallbackReference;
import app.bookauthor.ClickActionHandler;
import app.events.UiEvent;
import app.guest.GuestUserViewModel;
import app.guest.LibraryState;
import app.settings.NotificationSettingUIState;
import app.settings.NotificationSettingsViewModel;
import app.ui.compose.SwitchingComposableLambda;
import app.ui.compose3.ComposeUiHelpers;
import app.ui.compose3.ScreenComposables;
import app.ui.compose4.IdleState;
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentComposableLambda implements Function2 {
    /**
     * 0 selects the title body; every other value selects the full screen body.
     */
    public final int switchIndex;
    public final MainNotificationsSettingsFragment fragment;

    public FragmentComposableLambda(MainNotificationsSettingsFragment fragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object s1, Object s2) {
        switch (this.switchIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) s1;
                int flags = ((Number) s2).intValue();
                // When the change flags masked with 0xb equal 2 and the composer allows skipping,
                // nothing is emitted and skipToGroupEnd keeps the composer's group structure
                // aligned; otherwise the title is rebuilt.
                if ((flags & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = me.d_2.J(2131952676, composer);
                    ClickActionHandler clickHandler = new ClickActionHandler(8, this.fragment);
                    android.support.v4.media.session.b_2.F(title, clickHandler, null, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) s1;
                int flags2 = ((Number) s2).intValue();
                if ((flags2 & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MainNotificationsSettingsFragment fragment = this.fragment;
                    androidx.compose.runtime.MutableState uiState = ComposeUiHelpers.rememberLifecycleState(((NotificationSettingsViewModel) fragment.viewModelLazy.getValue()).sharedState(), composer2);

                    State authState = ComposeUiHelpers.rememberLifecycleState(((GuestUserViewModel) fragment.secondViewModelLazy.getValue()).sharedState(), composer2);

                    // State remembered once across recompositions
                    composer2.startReplaceGroup(-113945552);
                    Object savedStateObj = composer2.rememberedValue();
                    // On the first pass rememberedValue returns V.l_2.a, so the IdleState-based
                    // value is built once and stored with updateRememberedValue.
                    if (savedStateObj == V.l_2.a) {
                        savedStateObj = V.d_2.K(IdleState.INSTANCE, V.P.f);
                        composer2.updateRememberedValue(savedStateObj);
                    }
                    androidx.compose.runtime.MutableState savedState = (androidx.compose.runtime.MutableState) savedStateObj;
                    composer2.endReplaceGroup();

                    // authState is cast to LibraryState; a null event skips the refresh hook
                    // entirely.
                    UiEvent libraryEvent = ((LibraryState) authState.getValue()).event;
                    if (libraryEvent != null) {
                        CallbackReference ref = new CallbackReference(1, fragment, MainNotificationsSettingsFragment.class, "refreshFragment", "refreshFragment(Lkotlin/Unit;)V", 0, 19);
                        libraryEvent.consume(ref);
                    }

                    // The effect gets the fragment and the live uiState, and V.d_2.f receives it
                    // together with the current action read from uiState.
                    NotificationSettingsActionEffect serializer = new NotificationSettingsActionEffect(fragment, uiState, null);
                    ScreenComposables action = ((NotificationSettingUIState) uiState.getValue()).getAction();
                    V.d_2.f(serializer, composer2, action);

                    // Reuses this class with index 0 so the top bar shares the fragment this
                    // screen body was built with.
                    FragmentComposableLambda topBarLambda = new FragmentComposableLambda(fragment, 0);
                    d0.a_2 topBarComposable = d0.b_2.c(-1130700025, topBarLambda, composer2);

                    // The content body shares uiState, the fragment and the remembered savedState,
                    // so savedState keeps its value across recompositions of this body.
                    SwitchingComposableLambda contentLambda = new SwitchingComposableLambda(uiState, fragment, savedState, 5);
                    d0.a_2 contentComposable = d0.b_2.c(535173670, contentLambda, composer2);

                    ComposeUiHelpers.Scaffold(null, topBarComposable, contentComposable, composer2, 3456, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
