/*
 * Draws the book-author screen in Compose using two bodies of one lambda class, picked by a number
 * given at construction. The full-screen body reads the author UI model and the guest library
 * state, hands any pending events in them to fragment callbacks or remembered handlers, loads the
 * author when one is set, and passes a top bar and the main content to
 * ComposeUiHelpers.LoadingShimmer. The top bar is a second instance built with 0, which wires the
 * share and back buttons. Both bodies take every collaborator from the same fragment.
 */
package app.bookauthor;

import androidx.fragment.app.D0;

import app.prinolin.HomeActionFunction;
import app.bookauthor2.BookAuthorUiStateReducer;
import app.bookauthor2.BookAuthorUIModel;
import kotlinx.coroutines.flow.StateFlow;
import app.events.UiEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.guest.GuestUserViewModel;
import app.guest.LibraryState;
import app.home.model2.BookAuthor;
import app.profile.callbacks.StateSetter;
import kotlin.Unit;
import d0.b_2;
import app.bookauthor.ShareRequestHandler;
import app.profile.callbacks.ScreenContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.ui.compose3.ComposeUiHelpers;
import app.ui.compose4.IdleState;
import app.bookauthor.BookAuthorComposables;
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment;

public final class BookAuthorContent implements Function2 {
    /**
     * Picks the body: 0 draws only the top bar, any other value draws the whole screen.
     */
    public final int $r8$classId;
    /**
     * Fragment that supplies view models, state holders and callbacks to both bodies.
     */
    public final BookAuthorFragment this$0;

    public BookAuthorContent(BookAuthorFragment bookAuthorFragment, int i4) {
        this.$r8$classId = i4;
        this.this$0 = bookAuthorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the change flags masked with 11 equal 2 and the composer may skip, the
                // group is skipped and the buttons are not rebuilt.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BookAuthorFragment bookAuthorFragment = this.this$0;
                    // Share goes to shareBookAuthor on the fragment's view model, and back goes to
                    // the fragment's navigateBack.
                    BookAuthorComposables.BookAuthorTopBar(
                            new HomeActionFunction(0, bookAuthorFragment.viewModel(), BookAuthorViewModel.class,
                                    "shareBookAuthor", "shareBookAuthor()V", 0, 28),
                            new HomeActionFunction(0, bookAuthorFragment, BookAuthorFragment.class, "navigateBack",
                                    "navigateBack()V", 0, 29),
                            composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BookAuthorFragment bookAuthorFragment3 = this.this$0;
                    // Both sources are read through Compose state, so the getValue calls below tie
                    // this body to their updates.
                    MutableState mutableStateRememberLifecycleState = ComposeUiHelpers.rememberLifecycleState(
                            (StateFlow) ((BookAuthorUiStateReducer) bookAuthorFragment3.lazyAction.getValue()).getE(), composer2);
                    State stateRememberLifecycleState = ComposeUiHelpers.rememberLifecycleState(
                            ((GuestUserViewModel) bookAuthorFragment3.guestViewModel.getValue()).sharedState(), composer2);
                    // Each holder is created only while its slot still holds the empty marker, so
                    // later passes reuse the same object and keep its value.
                    composer2.startReplaceGroup(-6647326);
                    Object objG = composer2.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                    if (objG == empty) {
                        objG = SnapshotStateKt.mutableStateOf(null, policy);
                        composer2.updateRememberedValue(objG);
                    }
                    MutableState mutableState = (MutableState) objG;
                    Object objG1 = D0.h(-6642461, composer2, false);
                    if (objG1 == empty) {
                        // Starts as IdleState; the share handler and the screen content both get
                        // this same holder.
                        objG1 = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, policy);
                        composer2.updateRememberedValue(objG1);
                    }
                    MutableState mutableState3 = (MutableState) objG1;
                    // Every startReplaceGroup here has one endReplaceGroup on each path, even when
                    // an event is null; an unmatched call would misalign the remembered slots
                    // between passes.
                    composer2.endReplaceGroup();
                    UiEvent uiEventO = ((LibraryState) stateRememberLifecycleState.getValue()).refreshEvent;
                    // A refresh event is passed a reference to the fragment's refreshFragment;
                    // when there is none, nothing is called.
                    if (uiEventO != null) {
                        uiEventO.handle(new CallbackReference(1, bookAuthorFragment3, BookAuthorFragment.class, "refreshFragment", "refreshFragment(Lkotlin/Unit;)V", 0, 0));
                    }
                    UiEvent uiEventO2 = ((BookAuthorUIModel) mutableStateRememberLifecycleState.getValue()).getActionMessage();
                    if (uiEventO2 != null) {
                        uiEventO2.handle(new CallbackReference(1, bookAuthorFragment3, BookAuthorFragment.class, "showMessage", "showMessage(I)V", 0, 1));
                    }
                    UiEvent uiEventO3 = ((BookAuthorUIModel) mutableStateRememberLifecycleState.getValue()).getDelegateAction();
                    composer2.startReplaceGroup(-6633499);
                    if (uiEventO3 != null) {
                        composer2.startReplaceGroup(-6633251);
                        Object objG2 = composer2.rememberedValue();
                        if (objG2 == empty) {
                            // Built once, because it only captures the null-initialized holder,
                            // whose identity never changes.
                            objG2 = new StateSetter(mutableState, 7);
                            composer2.updateRememberedValue(objG2);
                        }
                        Function1 function1 = (Function1) objG2;
                        composer2.endReplaceGroup();
                        uiEventO3.handle(function1);
                    }
                    composer2.endReplaceGroup();
                    UiEvent uiEventO4 = ((BookAuthorUIModel) mutableStateRememberLifecycleState.getValue()).getShareBookAuthor();
                    composer2.startReplaceGroup(-6624623);
                    if (uiEventO4 != null) {
                        composer2.startReplaceGroup(-6624375);
                        // Rebuilt whenever the composer reports that the UI-model state object has
                        // changed, because the handler captures that object along with the
                        // IdleState holder.
                        boolean zF = composer2.changed(mutableStateRememberLifecycleState);
                        Object objG3 = composer2.rememberedValue();
                        if (zF || objG3 == empty) {
                            objG3 = new ShareRequestHandler(mutableStateRememberLifecycleState, mutableState3, 2);
                            composer2.updateRememberedValue(objG3);
                        }
                        Function1 function12 = (Function1) objG3;
                        composer2.endReplaceGroup();
                        uiEventO4.handle(function12);
                    }
                    composer2.endReplaceGroup();
                    BookAuthor author = ((BookAuthorUIModel) mutableStateRememberLifecycleState.getValue()).getAuthor();
                    composer2.startReplaceGroup(-6613956);
                    // When no author is set, loadAuthor is skipped, but the shimmer container
                    // below is still drawn.
                    if (author != null) {
                        bookAuthorFragment3.loadAuthor(author, composer2, 64);
                    }
                    composer2.endReplaceGroup();
                    // The top bar is a new instance built with 0; the content lambda gets the
                    // UI-model state, the IdleState holder and the null-initialized holder.
                    ComposeUiHelpers.LoadingShimmer(null, b_2.c(312276351, new BookAuthorContent(bookAuthorFragment3, 0), composer2), b_2.c(2137912128, new ScreenContentLambda(bookAuthorFragment3, mutableStateRememberLifecycleState, mutableState3, mutableState, 3), composer2), composer2, 432);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
