/*
 * Lets one composable callback class serve three different screens: account settings, subscription
 * notification settings and favorites list details. The constructor takes an owner, a UI model and
 * seven callbacks under broad types. invoke uses index to decide which concrete types they must
 * have, casts them and forwards everything with the composer to that screen's content function.
 * Callers must build each instance with arguments that match its index; a mismatch fails at the
 * cast, not at construction.
 */
package app.profile.ui

import androidx.compose.runtime.Composer
import app.actions2.ViewModelActionInvoker
import app.episode.flow.PodcastFunctionAdapter
import app.callbacks.ListActionCallback
import app.bookmarks.ActionFunction
import app.favorites.FavoritesPlaylistDetailsUIModel
import app.action.FunctionReferenceAdapter
import ui.model.AccountSettingsUIModel
import app.bookauthor.CallbackReference
import app.bookauthor.ClickActionHandler
import app.download.SubscriptionNotificationsSettingsUIModel
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment

class SettingsContentLambda(
        val owner: Any,
        val uiModel: Any,
        val firstCallback: kotlin.jvm.internal.FunctionReferenceImpl,
        val secondCallback: kotlin.jvm.internal.FunctionReferenceImpl,
        val thirdCallback: kotlin.jvm.internal.FunctionReferenceImpl,
        val fourthCallback: nd.f_2,
        val fifthCallback: kotlin.jvm.internal.FunctionReferenceImpl,
        val sixthCallback: kotlin.jvm.internal.FunctionReferenceImpl,
        val seventhCallback: kotlin.jvm.internal.FunctionReferenceImpl,
        changedFlags: Int,
        val index: Int
) : Function2<Composer, Int, Unit> {
        /**
         * The incoming changed value is not consulted; each branch passes its own fixed constant
         * through V.d_2.V instead.
         */
        override fun invoke(composer: Composer, changed: Int) {
                when (index) {
                        0 -> {
                                // Each bare cast throws ClassCastException if the value has
                                // another type. When it succeeds, it smart-casts the read-only
                                // property for the call below. Here the owner is an
                                // AccountSettingsUIModel used as data, not a fragment.
                                owner as AccountSettingsUIModel
                                uiModel as ViewModelActionInvoker
                                firstCallback as PodcastFunctionAdapter
                                secondCallback as PodcastFunctionAdapter
                                thirdCallback as PodcastFunctionAdapter
                                fourthCallback as ViewModelActionInvoker
                                fifthCallback as ViewModelActionInvoker
                                sixthCallback as ViewModelActionInvoker
                                seventhCallback as ViewModelActionInvoker
                                // The account settings branch calls a free function, passing the
                                // model first, the view model invoker second and the seven
                                // callbacks in constructor order.
                                com.bumptech.glide.c_2.q(
                                        owner,
                                        uiModel,
                                        firstCallback,
                                        secondCallback,
                                        thirdCallback,
                                        fourthCallback,
                                        fifthCallback,
                                        sixthCallback,
                                        seventhCallback,
                                        composer,
                                        V.d_2.V(1)
                                )
                        }
                        1 -> {
                                // Index 1 treats owner as the fragment itself and calls its
                                // SettingsContent member. The first callback and the last three
                                // are ClickActionHandler; the second to fourth are
                                // CallbackReference, so fourthCallback must be a CallbackReference
                                // as well as an nd.f_2.
                                owner as SubscriptionsNotificationsSettingsFragment
                                uiModel as SubscriptionNotificationsSettingsUIModel
                                firstCallback as ClickActionHandler
                                secondCallback as CallbackReference
                                thirdCallback as CallbackReference
                                fourthCallback as CallbackReference
                                fifthCallback as ClickActionHandler
                                sixthCallback as ClickActionHandler
                                seventhCallback as ClickActionHandler
                                // The argument order mirrors the constructor order exactly.
                                // Swapping two callbacks of the same cast type would compile and
                                // route clicks to the wrong handler.
                                owner.SettingsContent(
                                        uiModel,
                                        firstCallback,
                                        secondCallback,
                                        thirdCallback,
                                        fourthCallback,
                                        fifthCallback,
                                        sixthCallback,
                                        seventhCallback,
                                        composer,
                                        V.d_2.V(134217729)
                                )
                        }
                        else -> {
                                // Every index other than 0 and 1, for example 2 or -1, ends here
                                // and must carry a FavoritesListDetailsFragment owner and a
                                // FavoritesPlaylistDetailsUIModel.
                                owner as FavoritesListDetailsFragment
                                uiModel as FavoritesPlaylistDetailsUIModel
                                // Callbacks one, two and six must be ActionFunction; three, five
                                // and seven must be FunctionReferenceAdapter; four must be a
                                // ListActionCallback.
                                firstCallback as ActionFunction
                                secondCallback as ActionFunction
                                thirdCallback as FunctionReferenceAdapter
                                fourthCallback as ListActionCallback
                                fifthCallback as FunctionReferenceAdapter
                                sixthCallback as ActionFunction
                                seventhCallback as FunctionReferenceAdapter
                                // The list content is drawn by the fragment's own
                                // FavoritesListContent member, with the seven callbacks passed in
                                // constructor order.
                                owner.FavoritesListContent(
                                        uiModel,
                                        firstCallback,
                                        secondCallback,
                                        thirdCallback,
                                        fourthCallback,
                                        fifthCallback,
                                        sixthCallback,
                                        seventhCallback,
                                        composer,
                                        V.d_2.V(134242305)
                                )
                        }
                }
        }
}
