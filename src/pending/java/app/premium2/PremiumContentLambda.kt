/*
 * Draws the premium features dialog content in Compose, with index choosing the layer. Index 0
 * picks the screen for the model's type and binds its buttons to the dialog's view model through
 * references whose indexes map to PremiumActionReference cases. Any other index builds a layout
 * node with rounded top corners and then draws itself again with index 0 inside the app theme.
 * Both layers skip their work when the composer allows skipping and the changed flags report no
 * change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.premium2

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.SingleArgActionReference
import app.paywall.FeaturesUiModel
import app.paywall.PremiumFeaturesUiModel
import app.paywall.UnifiedFeaturesUiModel
import app.theme.AppTheme

/**
 * Composable content of the premium features dialog; index 0 renders the model,
 * any other index wraps it in a clipped box inside the app theme.
 */
class PremiumContentLambda(
  private val uiModel: PremiumFeaturesUiModel,
  private val dialog: PremiumFeaturesDialog,
  private val index: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    when (index) {
      0 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val uiModel = this.uiModel
          if (uiModel is FeaturesUiModel) {
            // Each model type has its own replaceable group key, so switching between the two
            // types replaces the content instead of reusing its slots.
            composer.startReplaceableGroup(1790723898)
            // Indexes 2 to 5 make the buttons call onSubscribeToPremium, onManageSubscription,
            // retry and onSignInClicked on the view model.
            androidx.core.widget.d_2.v(
              uiModel,
              PremiumActionReference(0, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "onSubscribeToPremium", "onSubscribeToPremium()V", 0, 2),
              SingleArgActionReference(1, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "onNavigateToPremiumFeatureDetailsDialog", "onNavigateToPremiumFeatureDetailsDialog(Ljava/lang/String;)V", 0, 23),
              PremiumActionReference(0, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "onManageSubscription", "onManageSubscription()V", 0, 3),
              PremiumActionReference(0, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "retry", "retry()V", 0, 4),
              PremiumActionReference(0, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "onSignInClicked", "onSignInClicked()V", 0, 5),
              composer,
              0,
            )
            composer.endReplaceableGroup()
          } else {
            // A model of neither type is not drawn; this branch throws instead.
            if (uiModel !is UnifiedFeaturesUiModel) {
              throw androidx.fragment.app.D0.e(1166141769, composer, false)
            }
            composer.startReplaceableGroup(1791505904)
            val subscribe = PremiumActionReference(0, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "onSubscribeToPremium", "onSubscribeToPremium()V", 0, 6)
            val retry = PremiumActionReference(0, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "retry", "retry()V", 0, 7)
            val signIn = PremiumActionReference(0, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "onSignInClicked", "onSignInClicked()V", 0, 8)
            val manageSubscription = PremiumActionReference(0, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "onManageSubscription", "onManageSubscription()V", 0, 9)
            val productSelected = SingleArgActionReference(1, dialog.viewModel, PremiumSubscriptionViewModel::class.java, "onSubscriptionProductSelected", "onSubscriptionProductSelected(Ljava/lang/String;)V", 0, 22)
            // FragmentArgumentLambda with index 2 takes its else branch, so the first argument
            // dismisses the dialog when invoked. Indexes 6 to 9 route the other buttons.
            androidx.core.widget.j.w(FragmentArgumentLambda(dialog, 2), uiModel, subscribe, retry, signIn, manageSubscription, productSelected, composer, 0)
            composer.endReplaceableGroup()
          }
        }
      }
      else -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val fill = androidx.compose.foundation.layout.d_2.c
          // Only the top corners are rounded, by 16 dp; the bottom stays square.
          val modifier = fill.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
          // Children sit at the top start, and the box's minimum constraints are not passed down
          // to them.
          val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(modifier)
          val factory = ComposeUiNode.Constructor
          composer.startReusableNode()
          // A new node is created on first composition; later passes reuse the existing one.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is written to the node only when the node is new or the hash differs from
          // the remembered one.
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // The inner lambda is this class with index 0, so the themed content is the model's
          // screen itself.
          AppTheme(null, composableLambda(composer, 1519657570, true, PremiumContentLambda(uiModel, dialog, 0)), composer, 48, 1)
          // endNode closes the node opened by startReusableNode, so the two calls must stay
          // paired.
          composer.endNode()
        }
      }
    }
  }
}
