/*
 * Shows one favorites playlist in a fragment with Hilt entry-point setup: a wrapped context, a
 * component manager created once under a lock, and injection on the first attach. onCreateView
 * hosts FragmentContent in a Compose view. FavoritesContent maps the screen state to an error
 * view, a skeleton from EmptyPlaceholder, or the playlist with its episodes. PlaylistTopBar draws
 * a fallback bar when the playlist is null and a titled bar with remembered actions otherwise.
 * Every composable method stores a block with its arguments on its restart scope.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.telberia.podcast.modules.library.favorites.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.fragment.app.D0
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.modifier.ModifierUtils
import dagger.hilt.internal.Preconditions as SharedUtils
import components.ComponentHolder
import composable.ComposableBlock
import composable.ComposableBlocks
import episodeactions.EpisodeAction
import favorites.FavoritesComposables
import library.favorites.presentation.FavoritesDetailsViewModel
import favorites.FavoritesFragmentInjector
import library.favorites.presentation.FavoritesListDetailsCallback
import favoritesactions.FavoritesAction
import app.favorites.FavoritesPlaylistDetailsUIModel
import l2.c_2 as HashUpdater
import com.telberia.podcast.modules.library.favorites.presentation.HeaderActions
import components.ComponentContextWrapper
import components.ComponentManager
import androidx.compose.foundation.layout.Arrangement



import listscope.HeaderRecomposer
import material.Dividers
import modifiers.Alignments
import androidx.compose.ui.Modifier
import h0.a_2 as ModifierMaterializer
import G0.j as NodeSetters
import platform.ComposeHostView
import app.player.ui.PlayerAction
import app.home.model.PlaylistUIModel as FavoritesPlaylist
import androidx.compose.runtime.Composer
import V.d_2 as Updates
import com.telberia.podcast.modules.library.favorites.presentation.FragmentContent
import screenscope.ScreenRecomposer
import shapes.RoundedShapes
import skeletonscope.SkeletonRecomposer
import h7.ContentState
import h7.ErrorMessageState as ErrorState
import states.LoadingState
import dagger.hilt.android.AndroidEntryPoint as ClassMarker
import ui.ScreenState
import dagger.hilt.android.flags.FragmentGetContextFix as AppUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories

/**
 * The AndroidEntryPoint marker, here aliased as ClassMarker, pairs with the component and context
 * members below.
 */
@ClassMarker
class FavoritesListDetailsFragment : Fragment(), ComponentHolder {
    var componentContext: ComponentContextWrapper? = null
    var disableGetContextFix: Boolean = false

    /**
     * Volatile plus componentManagerLock give double-checked creation, so only one
     * ComponentManager is built even when threads race.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Whichever onAttach overload runs first injects; the other sees the flag and skips.
     */
    var injected = false
    /**
     * viewModels() uses the Hilt fragment factory from defaultViewModelProviderFactory.
     */
    private val viewModel: FavoritesDetailsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as FavoritesFragmentInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // The first attach passes because the wrapper is null. Reattaching to another activity
        // throws.
        SharedUtils.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the component lacks FavoritesFragmentInjector.
            generatedComponent() as FavoritesFragmentInjector
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun EmptyPlaceholder(changed: Int, composer: Composer) {
        composer.startRestartGroup(-817545026)
        // Only bit 0 of changed is checked, because this method has no arguments to compare.
        // FavoritesContent passes 8, which leaves bit 0 clear, so the skeleton can be skipped on
        // recomposition.
        if ((changed and 1) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = androidx.compose.ui.Modifier
            val modifier = ModifierUtils.paddedDefault(androidx.compose.foundation.layout.d_2.c, 0.0f, 15)
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontal = Alignments.horizontal
            // The column stacks from the top using the primary horizontal alignment.
            val policy = A.y_2.a(arrangement, horizontal, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.c(composer, modifier)
            val nodeFactory = NodeSetters.b
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updates.R(NodeSetters.f, composer, policy)
            Updates.R(NodeSetters.e, composer, locals)
            val setHash = NodeSetters.g
            // The compound hash is written only on insert or when it differs from the stored
            // value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashUpdater.p(keyHash, composer, keyHash, setHash)
            }
            Updates.R(NodeSetters.d, composer, materialized)
            val secondaryHorizontal = Alignments.horizontalSecondary
            // The first block is clipped to the default rounded shape and placed with the
            // secondary horizontal alignment.
            A.r_2.a(
                ModifierUtils.decorate(
                    ScreenState.clip(
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.a_2.o(
                                HorizontalAlignElement(secondaryHorizontal), 0.0f, 8f, 0.0f, 0.0f, 13,
                            ),
                            100f,
                        ),
                        RoundedShapes.defaultShape,
                    ),
                ),
                composer,
                0,
            )
            // The 16f gap is used for the spacers above and below the divider and for the trailing
            // call.
            val gap = 16f
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(empty, gap))
            Dividers.horizontal(0.0f, 0, 7, 0L, composer, null)
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(empty, gap))
            ScreenState.Placeholder(
                androidx.compose.foundation.layout.d_2.o(HorizontalAlignElement(horizontal), 150f),
                0.0f,
                composer,
                0,
                2,
            )
            androidx.core.widget.d_2.w(null, gap, composer, 48, 1)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // SkeletonRecomposer keeps the original changed value for a later run of this group.
            scope.updateBlock = SkeletonRecomposer(this, changed, 16)
        }
    }

    override fun getContext(): Context? {
        // When the base context is null and the fix is not disabled, the fragment returns null
        // instead of a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun FavoritesContent(
        uiModel: FavoritesPlaylistDetailsUIModel,
        onRetry: FavoritesAction,
        onPlaylistClick: FavoritesAction,
        onEpisodeClick: EpisodeAction,
        onPlayerAction: PlayerAction,
        onEpisodeOptions: EpisodeAction,
        onNavigation: FavoritesAction,
        onEpisodeAction: EpisodeAction,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1655596697)
        val screenState = uiModel.screenState
        // The error branch passes onRetry and the state's message. The loading branch shows the
        // skeleton.
        if (screenState is ErrorState) {
            composer.startReplaceGroup(1176357191)
            android.support.v4.media.session.e_2.h(onRetry, screenState.message, 0, composer, 0)
            composer.endReplaceGroup()
        } else if (screenState is LoadingState) {
            composer.startReplaceGroup(1176362326)
            EmptyPlaceholder(8, composer)
            composer.endReplaceGroup()
        } else {
            if (screenState !is ContentState) {
                // Any screen state besides error, loading or content ends in a throw.
                throw D0.e(1176355787, composer, false)
            }
            composer.startReplaceGroup(2107587670)
            val favoritesPlaylist = uiModel.favoritesPlaylist
            // In the content state a null favoritesPlaylist draws nothing inside the replace
            // group.
            if (favoritesPlaylist != null) {
                androidx.appcompat.app.a_2.k(
                    favoritesPlaylist, uiModel.episodeUIModel, onEpisodeClick, onPlaylistClick,
                    onEpisodeOptions, onEpisodeAction, composer, 64,
                )
            }
            composer.endReplaceGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRecomposer(
                this, uiModel, onRetry, onPlaylistClick, onEpisodeClick, onPlayerAction,
                onEpisodeOptions, onNavigation, onEpisodeAction, changed, 2,
            )
        }
    }

    fun PlaylistTopBar(
        playlist: FavoritesPlaylist?,
        callback: FavoritesListDetailsCallback,
        onAction: FavoritesAction,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(888463786)
        // Three arguments fill bits 1 to 9. Each adds its high value if changed and its low value
        // if unchanged.
        val dirty = changed or (if (composer.changed(playlist)) 4 else 2) or
            (if (composer.changedInstance(callback)) 32 else 16) or
            (if (composer.changedInstance(onAction)) 256 else 128)
        // Skipping needs bit 0 clear and each argument unchanged. For example, 2+16+128 = 146.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (playlist == null) {
            composer.startReplaceGroup(1860741011)
            android.support.v4.media.session.b_2.o(
                callback, FavoritesComposables.fallbackContent, composer, ((dirty shr 3) and 0xe) or 0x30,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1861043571)
            // HeaderActions captures onAction and the non-null playlist, and is remembered under
            // its fixed key.
            val actions = ComposableBlocks.remember(-1739214062, HeaderActions(18, onAction, playlist), composer)
            android.support.v4.media.session.b_2.G(
                playlist.title, callback, null, actions, composer, (dirty and 0x70) or 0x30000, 28,
            )
            composer.endReplaceGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // HeaderRecomposer stores the playlist, both callbacks and the caller's changed value.
            scope.updateBlock = HeaderRecomposer(this, playlist, callback, onAction, changed, 19)
        }
    }

    fun initializeComponentContext() {
        // Built once; later calls leave the wrapper and the fix flag unchanged.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = AppUtils.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext goes through the overridden getContext and throws if it returns null.
        val context = requireContext()
        val view = ComposeHostView(context)
        // FragmentContent receives both the fragment and the host view.
        val content = FragmentContent(6, this, view)
        view.setContent(ComposableBlock(-1116058018, content, true))
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater is bound to a wrapper around the original inflater.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }
}
