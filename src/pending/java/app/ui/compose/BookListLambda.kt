/*
 * Reinterprets four captured values according to kind. Kinds 0, 2 and 4 fill a lazy list scope
 * with an item count, content-type lookup and content block. Kind 1 returns a modifier chain.
 * Kinds 3 and 5 forward a click offset to the annotated-text click handler. Any other kind returns
 * an updated PremiumFeaturesDialogUIState. The secondary constructor takes type before items and
 * then stores each value in the field of the same name. A kind paired with values of the wrong
 * types fails at the first cast.
 */
package app.ui.compose

import V.W_2
import androidx.compose.runtime.MutableFloatState
import app.premium2.PremiumFeaturesDialogUIState
import app.ui.mentions.handleAnnotatedClick as EpisodeDetails
import app.episode.ListItemGetter
import app.ui.compose.ItemKeySelector
import app.lambda.ArticleListItemContent
import app.lambda.ListIndexLookup
import app.layout2.ItemKeyFactory
import app.ui.compose4.EmptyStateItem as EmptyStateContent
import app.playback2.PlayerFunctionAdapter
import app.premium.model.PremiumFeature
import app.premium.model.SubscriptionProductsInfo
import app.ui.compose4.DragOffset
import app.ui.compose4.TabDragState
import app.ui.compose4.TabRowAnimationEffect
import authentication.ui.HeaderContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/** List contents, modifiers, text click handlers and a state update; [kind] selects which one runs. */
class BookListLambda(
    private val items: Any?,
    private val states: Any?,
    private val type: Any?,
    private val data: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    // Used by the annotated text click handlers (kinds 3 and 5).
    constructor(
        type: Function1<*, *>,
        items: Function1<*, *>,
        states: W_2<*>,
        data: W_2<*>,
        kind: Int,
    ) : this(items, states, type, data, kind)

    override fun invoke(

        receiver: Any?
    ): Any? {
        when(kind){
            0->{
                val scope = receiver as B.h_2
                val items: ArrayList<*> = this.items as ArrayList<*>
                val eftContent: A6.C_2 = states as A6.C_2
                val inputs: Function1<Any?, Unit> = type as Function1<Any?, Unit>
                val footer: A6.C_2 = data as A6.C_2
                val size = items.size
                val contentType = ListItemLambda(0, items)
                val content = ListItemContent(items, eftContent, inputs, footer, 0)
                // The item count is taken once from items.size, and no key selector is given, so
                // items are identified by position. The content block is passed with the constant
                // -1091073711 and true.
                B.LazyListScopeCalls.q(scope, size, null, contentType, d0.a_2(-1091073711, content, true))
                return Unit

            }
            1->{
                val modifier = receiver as h0.q_2
                val animationProgress = items as u.d_2<*, *>
                val offset = states as MutableFloatState
                val coroutineScope = type as Rd.e_2
                val action = data as Function0<*>

                // The second argument to ad.a_2.H is one minus the current animation value. For
                // example, a value of 0.25 gives 0.75, so it shrinks as the animation advances.
                // DragOffset is then applied to the result using the same offset state.
                return androidx.compose.foundation.layout.a_2.h(
                    ad.a_2.H(
                        A0.G_2.a(modifier, Unit, TabRowAnimationEffect(offset, coroutineScope, animationProgress, action, null)),
                        1.0f - (animationProgress.value as Number).toFloat()
                    ),
                    DragOffset(offset, 0)
                )

            }
            2->{
                val scope = receiver as B.h_2
                val items = this.items
                val index: TabDragState = states as TabDragState
                val uiState: PlayerFunctionAdapter = type as PlayerFunctionAdapter
                val callbackState: PlayerFunctionAdapter = data as PlayerFunctionAdapter

                // An empty list emits only the empty-state item and skips the key, type and
                // content setup entirely.
                if ((items as List<*>).isEmpty()) {
                    B.LazyListScopeCalls.p(scope, EmptyStateContent)
                } else {
                    val keySelector = ItemKeySelector(11)
                    val size = items.size
                    // Each item gets a key from ItemKeyFactory built on ItemKeySelector(11), so
                    // items are tracked by key rather than by position as in kinds 0 and 4.
                    val key = ItemKeyFactory(17, keySelector, items)
                    val contentType = ListIndexLookup(
                        items,
                        7
                    )
                    // The list is passed in both the first and third positions.
                    val content = ArticleListItemContent(

                        items,
                        index,
                        items,
                        uiState,
                        callbackState,
                        2
                    )
                    B.LazyListScopeCalls.q(scope, size, key, contentType, d0.a_2(-1091073711, content, true))
                }
                return Unit
            }
            3->{
                // Kinds 3 and 5 run the same body. Both holders are read through value on every
                // click, so the current text and annotations are used, not those present when this
                // object was built.
                val offset = receiver as Int
                val onClick = type as Function1<Any?, Unit>
                val onOtherClick = items as Function1<Any?, Unit>
                val annotatedContent = states as W_2<*>
                val annotations = data as W_2<*>
                EpisodeDetails(annotatedContent.value as P0.f_2, annotations.value as List<*>, offset, onClick, onOtherClick, null)
                return Unit

            }
            4->{
                val scope = receiver as B.h_2
                val items: ArrayList<*> = this.items as ArrayList<*>
                val eftContent: PlayerFunctionAdapter = states as PlayerFunctionAdapter
                val cameraImagePath: PlayerFunctionAdapter = type as PlayerFunctionAdapter
                val mimeType: PlayerFunctionAdapter = data as PlayerFunctionAdapter
                // The header item is emitted before the item block, so it comes first in the list.
                B.LazyListScopeCalls.s(scope, HeaderContent)
                val displayNameResId = items.size
                val errorMessage = ListItemGetter(2, items)
                val onDeviceError = ArticleListItemContent(

                    items,
                    eftContent,
                    cameraImagePath,
                    mimeType,
                    items,
                    3
                )
                // As in kind 0, there is no key selector, and the count is fixed from items.size
                // at this moment.
                B.LazyListScopeCalls.q(scope, displayNameResId, null, errorMessage, d0.a_2(-1091073711, onDeviceError, true))
                return Unit
            }
            5->{
                val offset = receiver as Int
                val onUserClicked = type as Function1<Any?, Unit>
                val onOtherClick = items as Function1<Any?, Unit>
                val transformedText = states as W_2<*>
                val annotations = data as W_2<*>
                EpisodeDetails(transformedText.value as P0.f_2, annotations.value as List<*>, offset, onUserClicked, onOtherClick, null)
                return Unit

            }
            else->{
                val state = receiver as PremiumFeaturesDialogUIState
                val id: String = states as String
                var feature: PremiumFeature? = null
                val planId = state.selectedPlanId
                // The selected feature stays null unless a plan is selected and products info is
                // present. findFeature may itself return null.
                if (planId != null) {
                    val productsInfo = data as SubscriptionProductsInfo?
                    if (productsInfo != null) {
                        feature = productsInfo.findFeature(id, planId)
                    }
                }
                // The feature lookup runs before these checks. A null features list or
                // app-features list throws IllegalStateException, with the id in the message.
                val features = checkNotNull(items as List<*>?) { "there is no features for subscription product with id;  $id" }
                val appFeatures = checkNotNull(type as List<*>?) { "there is no acmeFeatures for subscription product with id;  $id" }
                // Returns a copy rather than changing the receiver. Only these four fields change,
                // and productId always becomes the captured id.
                return state.copy(
                    features = features,
                    appFeatures = appFeatures,
                    selectedFeature = feature,
                    productId = id
                )

            }
        }

    }
}
