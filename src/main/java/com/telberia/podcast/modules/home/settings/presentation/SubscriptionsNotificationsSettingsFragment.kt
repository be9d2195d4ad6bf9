/*
 * Hosts a Compose screen for per-item notification switches on podcasts, playlists and article
 * series, inside a fragment that injects itself through a lazily built component. On attach the
 * fragment wraps its base context once, checks that the attaching activity matches, and asks the
 * component manager for its component at most once, guarded by the injected flag. onCreateView
 * puts Compose content in a host view. SettingsScreenContent then picks error, loading, empty or
 * list output from the model, and SettingsList and RowContent draw the rows. Each composable
 * method stores a block on its restart scope that holds its own arguments. saveAndClose turns the
 * view model's current lists into toggle updates, combines three update flows and launches them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.telberia.podcast.modules.home.settings.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.D0
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telberia.podcast.modules.home.settings.presentation.PrinoLinUpdateBlock
import com.telberia.podcast.modules.home.common.CallbackLambda as ActionCallback
import com.telberia.podcast.modules.home.common.ItemLambda as ItemCallback
import com.telberia.podcast.modules.home.settings.presentation.ToggleCombiner
import com.telberia.podcast.modules.home.settings.presentation.ModifierUtils
import com.telberia.podcast.modules.home.settings.presentation.SharedUtils
import components.ComponentHolder
import composable.ComposableBlock
import coroutines.DispatcherHolder
import coroutines.ScopeFactory
import flows.BlockFlow
import flows.CombinedFlow
import flows.EachFlow
import flows.FlowOps
import flows.HandledFlow
import l2.c_2 as HashUpdater
import com.telberia.podcast.modules.home.settings.presentation.RemoteImage
import components.ComponentContextWrapper
import components.ComponentManager
import com.telberia.podcast.modules.home.settings.presentation.Arrangements

import com.telberia.podcast.modules.home.settings.presentation.ListRecomposer
import androidx.compose.material3.ColorScheme as ColorPalette
import com.telberia.podcast.modules.home.settings.presentation.PaletteLocals
import modifiers.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as ModifierChain
import h0.a_2 as ModifierMaterializer
import G0.j as NodeSetters
import com.telberia.podcast.modules.home.settings.presentation.CompletionStep
import app.settings.ui.NotificationsSubscriptionsViewModel
import com.telberia.podcast.modules.home.settings.presentation.ResultStep
import com.telberia.podcast.modules.home.settings.presentation.ScreenContent
import notifications.SettingsFragmentInjector
import com.telberia.podcast.modules.home.settings.presentation.SettingsListContent
import com.telberia.podcast.modules.home.settings.presentation.StateUpdate
import com.telberia.podcast.modules.home.settings.presentation.ToggleClick
import platform.ComposeHostView
import com.telberia.podcast.modules.home.settings.presentation.PlaylistNotificationToggle
import com.telberia.podcast.modules.home.settings.presentation.ToggleRowRecomposer
import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.home.settings.presentation.Slots
import com.telberia.podcast.modules.home.settings.presentation.Updates
import com.telberia.podcast.modules.home.settings.presentation.SettingsScreenRecomposer as ScreenRecomposer
import app.download.SubscriptionNotificationsSettingsUIModel as NotificationsSettingsUiModel
import shapes.RoundedShapes
import h7.ContentState
import h7.ErrorMessageState as ErrorState
import states.LoadingState
import states.PendingState
import com.telberia.podcast.modules.home.settings.presentation.SwitchStyles
import com.telberia.podcast.modules.home.settings.presentation.NotificationToggle
import ui.ScreenState
import com.telberia.podcast.modules.home.settings.presentation.AppUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories

/**
 * Needs onAttach before getContext or generatedComponent, so that the context wrapper exists when
 * injection and Compose setup run.
 */
class SubscriptionsNotificationsSettingsFragment : Fragment(), ComponentHolder {
    /**
     * Built once by initializeComponentContext and then returned by getContext, so the fragment's
     * callers get the wrapper, not the base context.
     */
    var componentContext: ComponentContextWrapper? = null
    /**
     * Read from AppUtils at the moment the wrapper is built. While it is false, getContext returns
     * null whenever the base context is null.
     */
    var disableGetContextFix: Boolean = false

    /**
     * Volatile, together with the lock below, lets generatedComponent build the manager with
     * double-checked locking. Threads then see a fully assigned manager, and only one is created.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
     */
    var injected = false
    /**
     * viewModels() takes its factory from the defaultViewModelProviderFactory override below, so
     * the view model comes from the Hilt fragment factory.
     */
    val viewModel: NotificationsSubscriptionsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper is built before injection so the component can reach the wrapped context.
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the component does not implement
            // SettingsFragmentInjector.
            generatedComponent() as SettingsFragmentInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // On the first attach the wrapper is null and the check passes. A later attach to a
        // different activity throws with this message.
        SharedUtils.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as SettingsFragmentInjector
        }
    }

    override fun generatedComponent(): Any {
        // Fast path without the lock. The inner check repeats the test because another thread may
        // have assigned the manager while this one waited.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.obtainComponent()
    }

    fun RowContent(
        settingKey: String,
        imageUrl: String,
        title: String,
        checked: Boolean,
        modifier: ModifierChain,
        onCheckedChange: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.beginRestartGroup(-649201033)
        // Flags of changed arguments decide whether this group may be skipped
        val dirty = changed or (if (composer.hasChanged(settingKey)) 4 else 2) or
            (if (composer.hasChanged(imageUrl)) 32 else 16) or
            (if (composer.hasChanged(title)) 256 else 128) or
            (if (composer.hasChangedFlag(checked)) 2048 else 1024) or
            (if (composer.hasChangedInstance(onCheckedChange)) 131072 else 65536)
        // Each argument owns three flag bits. Bit 0 forces recomposition, the first argument uses
        // bits 1 to 3, imageUrl bits 4 to 6, and so on in steps of three, with onCheckedChange at
        // bits 16 to 18. Skipping needs every argument unchanged. For example, unchanged values
        // plus changed = 8192 for the modifier give 2+16+128+1024+8192+65536 = 74898.
        if ((0x5b6db and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = 8f
            // The row spaces its children by 8f, the same value later used as the image corner
            // radius.
            val policy = A.t0_2.b(Arrangements.spacedBy(spacing), Alignments.vertical, composer, 54)
            val keyHash = composer.keyHash
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.c(composer, modifier)
            val nodeFactory = NodeSetters.b
            composer.beginNode()
            // A first composition creates the layout node; a recomposition reuses the node already
            // in the slot table.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.reuseNode()
            }
            Updates.apply(NodeSetters.f, composer, policy)
            Updates.apply(NodeSetters.e, composer, locals)
            val setHash = NodeSetters.g
            // The compound hash is written only when inserting or when the stored value differs,
            // so an unchanged node skips the update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashUpdater.p(keyHash, composer, keyHash, setHash)
            }
            Updates.apply(NodeSetters.d, composer, materialized)
            val painter = me.l_2.s0(2131231361, composer, 0)
            val fallbackPainter = me.l_2.s0(2131231361, composer, 0)
            // The image is clipped to rounded corners whose radius equals the 8f row spacing.
            val imageModifier = ScreenState.clip(
                androidx.compose.foundation.layout.d_2.k(androidx.compose.ui.Modifier, 50f),
                RoundedShapes.byRadius(spacing),
            )
            // The shift moves imageUrl's flags (bits 4 to 6) down to the first-argument slot,
            // because imageUrl is RemoteImage's first argument.
            val shifted = dirty shr 3
            RemoteImage.render(
                imageUrl, null, imageModifier, fallbackPainter, painter, null, null, composer,
                (shifted and 0xe) or 0x9030, 0, 65504,
            )
            composer.beginGroup(1722037731)
            // The click lambda is rebuilt only if onCheckedChange changed (bits 16 to 18 equal
            // 131072) or settingKey changed (bits 1 to 3 equal 4). For example, a new settingKey
            // with the same callback gives invalid = 1.
            val invalid = (if ((0x70000 and dirty) == 131072) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
            var onClick = composer.rememberedValue()
            // Slots.empty means nothing is stored yet, as on first composition, so a ToggleClick
            // built from the current key and callback is stored.
            if (invalid != 0 || onClick === Slots.empty) {
                onClick = ToggleClick(0, settingKey, onCheckedChange)
                composer.storeRememberedValue(onClick)
            }
            val clickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            // (dirty shr 6) and 0xe moves title's flags into the first slot. shifted and 0x380
            // moves checked's flags (dirty bits 10 to 12) into the third slot, matching
            // SwitchRow's argument order.
            ScreenState.SwitchRow(
                title, clickAction, checked, null, false,
                SwitchStyles.switchColors(composer.consume(PaletteLocals.localPalette) as ColorPalette, composer),
                null, null, null, 0.0f, composer,
                ((dirty shr 6) and 0xe) or (shifted and 0x380), 984,
            )
            composer.endNode()
        }
        // A non-null scope gets a ToggleRowRecomposer holding the same arguments and the caller's
        // original changed value rather than dirty.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ToggleRowRecomposer(this, settingKey, imageUrl, title, checked, modifier, onCheckedChange, changed)
        }
    }

    /**
     * When the base context is gone and the fix is not disabled, the fragment reports null.
     * Otherwise it makes sure the wrapper exists and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Hilt's fragment factory wraps the default one, so viewModels() can build injected view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun SettingsScreenContent(
        uiModel: NotificationsSettingsUiModel,
        onRetry: ActionCallback,
        onSubscriptionClick: ItemCallback,
        onPlaylistClick: ItemCallback,
        onPrinoLinClick: ItemCallback,
        onPodcastsAction: ActionCallback,
        onPlaylistsAction: ActionCallback,
        onPrinoLinAction: ActionCallback,
        composer: Composer,
        changed: Int,
    ) {
        composer.beginRestartGroup(-898108231)
        val loadState = uiModel.loadState
        // The branch order matters: error first, then loading, then content. Each branch sits in
        // its own keyed group, so switching state replaces the output.
        if (loadState is ErrorState) {
            composer.beginGroup(1075454903)
            android.support.v4.media.session.e_2.h(onRetry, (uiModel.loadState as ErrorState).error, 0, composer, 0)
            composer.endReplaceGroup()
        } else if (loadState is LoadingState) {
            composer.beginGroup(1075460059)
            android.support.v4.media.session.e_2.n(null, composer, 0)
            composer.endReplaceGroup()
        } else {
            if (loadState !is ContentState) {
                // Any load state other than error, loading or content ends in a throw.
                throw D0.e(1075453768, composer, false)
            }
            composer.beginGroup(-1020379724)
            composer.beginGroup(1075462925)
            val message = uiModel.message
            // A pending message is shown before either the empty view or the list.
            if (message != null) {
                SharedUtils.ShowMessage(message, composer, 0)
            }
            composer.endReplaceGroup()
            // Podcasts, playlists and article series together decide the empty view, so a model
            // with article series alone shows the settings list.
            if (uiModel.podcasts.isEmpty() && uiModel.playlists.isEmpty() && uiModel.prinoLin.isEmpty()) {
                composer.beginGroup(-1020251291)
                android.support.v4.media.session.e_2.g(0, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.beginGroup(-1020169699)
                // SettingsList gets a fixed flags value instead of this method's changed value.
                SettingsList(
                    uiModel, onSubscriptionClick, onPlaylistClick, onPrinoLinClick,
                    onPodcastsAction, onPlaylistsAction, onPrinoLinAction, composer, 16777216,
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The stored ScreenRecomposer keeps the model and all seven callbacks together with
            // changed.
            scope.updateBlock = ScreenRecomposer(
                this, uiModel, onRetry, onSubscriptionClick, onPlaylistClick, onPrinoLinClick,
                onPodcastsAction, onPlaylistsAction, onPrinoLinAction, changed, 1,
            )
        }
    }

    fun SettingsList(
        uiModel: NotificationsSettingsUiModel,
        onSubscriptionClick: ItemCallback,
        onPlaylistClick: ItemCallback,
        onPrinoLinClick: ItemCallback,
        onPodcastsAction: ActionCallback,
        onPlaylistsAction: ActionCallback,
        onPrinoLinAction: ActionCallback,
        composer: Composer,
        changed: Int,
    ) {
        composer.beginRestartGroup(-1503169934)
        // SettingsListContent takes the callbacks in an order different from the parameter list,
        // with onPlaylistsAction second and the fragment third. Keep that order when editing.
        AppUtils.LazyList(
            null, null, ModifierUtils.listPadding, null, null, null, false,
            SettingsListContent(
                uiModel, onPlaylistsAction, this, onPlaylistClick, onPodcastsAction,
                onSubscriptionClick, onPrinoLinAction, onPrinoLinClick,
            ),
            composer, 0, 251,
        )
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ListRecomposer(
                this, uiModel, onSubscriptionClick, onPlaylistClick, onPrinoLinClick,
                onPodcastsAction, onPlaylistsAction, onPrinoLinAction, changed, 4,
            )
        }
    }

    /**
     * Runs at most once while componentContext is non-null. Both values are taken from the base
     * context, not from the overridden getContext.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = AppUtils.isContextFixDisabled(super.getContext())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext goes through the overridden getContext, so the host view is built on the
        // wrapper. It throws IllegalStateException if that returns null.
        val context = requireContext()
        val view = ComposeHostView(context)
        val content = ScreenContent(this, 1)
        view.setContent(ComposableBlock(-1294833220, content, true))
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the wrapper, so views inflated for this fragment see it as
        // their context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    companion object {
        // Saves the changed notification toggles, then leaves the screen
        @JvmStatic
        fun saveAndClose(fragment: SubscriptionsNotificationsSettingsFragment) {
            // The view model's settingsState() is read anew for each list and for the submit
            // status.
            val viewModel = fragment.viewModel
            val podcastsWithNotification = viewModel.settingsState().podcastsWithNotification
            val playlistsWithNotification = viewModel.settingsState().playlistsWithNotification
            val prinoLinWithNotification = viewModel.settingsState().prinoLinWithNotification
            // Saving starts only when no submit is pending and all three lists are loaded. If any
            // list is null, nothing is sent.
            if (viewModel.settingsState().submitStatus !is PendingState &&
                podcastsWithNotification != null &&
                playlistsWithNotification != null &&
                prinoLinWithNotification != null
            ) {
                // The state update runs before any flow is built or launched.
                viewModel.updateState(StateUpdate(3))
                // Each item becomes a toggle pairing its id with its notify value. Article series
                // reuse NotificationToggle, while playlists use PlaylistNotificationToggle.
                val podcastToggles = podcastsWithNotification.map { data -> NotificationToggle(data.podcastId, data.notify) }
                val playlistToggles = playlistsWithNotification.map { data -> PlaylistNotificationToggle(data.playlistId, data.notify) }
                val prinoLinToggles = prinoLinWithNotification.map { data ->
                    NotificationToggle(data.prinoLinId, data.notify)
                }
                val podcastsFlow = viewModel.podcastNotificationsFlow(podcastToggles)
                val playlistsFlow = viewModel.playlistSubscriptionsUseCase.playlistNotificationsFlow(playlistToggles)
                // Playlist and podcast updates are merged first, and that result is then merged
                // with the article series flow.
                val subscriptionsFlow = CombinedFlow(playlistsFlow, podcastsFlow, ToggleCombiner(3, 8, null), 1)
                val notificationsSource = viewModel.notificationsSource
                // The article series update runs as a block on the notifications source's
                // dispatcher.
                val prinoLinFlow = FlowOps.dispatchOn(
                    BlockFlow(PrinoLinUpdateBlock(viewModel, prinoLinToggles, null)),
                    notificationsSource.dispatcher,
                )
                val allFlow = CombinedFlow(prinoLinFlow, subscriptionsFlow, ToggleCombiner(3, 9, null), 1)
                // CompletionStep handles the merged flow's completion, and ResultStep receives
                // each result with the view model.
                val handledFlow = HandledFlow(allFlow, CompletionStep(2, null), 1)
                // The chain is launched in a scope newly made from DispatcherHolder's dispatcher,
                // not one held by the fragment.
                FlowOps.launchIn(
                    EachFlow(handledFlow, ResultStep(viewModel, null, 0)),
                    ScopeFactory.create(DispatcherHolder.dispatcher),
                )
            }
            // This runs whether or not the save above started.
            com.bumptech.glide.f_2.K(fragment).p()
        }
    }
}
