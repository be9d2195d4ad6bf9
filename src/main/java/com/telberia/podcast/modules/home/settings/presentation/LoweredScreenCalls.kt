@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.telberia.podcast.modules.home.settings.presentation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.download.SubscriptionNotificationsSettingsUIModel
import app.ui.compose3.ComposeUiHelpers
import components.ComponentManager
import h7.ErrorMessageState
import modifiers.Alignments
import shapes.RoundedShapes

// The composer, scope and model calls the lowered settings screen makes, over the runtime's own names.

internal fun Composer.beginRestartGroup(key: Int): Composer = startRestartGroup(key)

internal fun Composer.hasChanged(value: Any?): Boolean = changed(value)

internal fun Composer.hasChangedFlag(value: Boolean): Boolean = changed(value)

internal fun Composer.hasChangedInstance(value: Any?): Boolean = changedInstance(value)

internal val Composer.keyHash: Int get() = compoundKeyHash

internal fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

internal fun Composer.beginNode() = startReusableNode()

internal fun Composer.reuseNode() = useNode()

internal fun Composer.beginGroup(key: Int) = startReplaceGroup(key)

internal fun Composer.storeRememberedValue(value: Any?) = updateRememberedValue(value)

/**
 * The restart block of a lowered composable's scope: setting it registers the block with the
 * runtime (updateScope); the runtime keeps it, so nothing is read back (null).
 */
internal var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(currentComposer, 0) }
}

/** The fragment's component (Hilt's generatedComponent). */
internal fun ComponentManager.obtainComponent(): Any = generatedComponent()

/** The row's children: vertically centred. */
internal val Alignments.vertical: Alignment.Vertical get() = Alignment.CenterVertically

/** A shape with every corner rounded by [radius] dp. */
internal fun RoundedShapes.byRadius(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** Leaves the screen (NavController.popBackStack). */
internal fun NavController.p(): Boolean = popBackStack()

/** The screen state: loading, failed or content. */
internal val SubscriptionNotificationsSettingsUIModel.loadState: ComposeUiHelpers get() = showScreenState

/** The toast shown above the lists (a failed save, for example). */
internal val SubscriptionNotificationsSettingsUIModel.message: app.common.ToastMessage? get() = showMsg

internal val SubscriptionNotificationsSettingsUIModel.podcasts get() = subscriptions

internal val SubscriptionNotificationsSettingsUIModel.playlists get() = subscribedPlaylists

internal val SubscriptionNotificationsSettingsUIModel.prinoLin get() = subscribedArticlesSeries

/** The failure's message (a string resource), shown above the retry button. */
internal val ErrorMessageState.error: Int get() = code
