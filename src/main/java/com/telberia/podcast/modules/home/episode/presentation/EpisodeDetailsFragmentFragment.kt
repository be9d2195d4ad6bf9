/*
 * Shows one podcast episode's details as a Compose view inside a Hilt fragment. onCreate reads the
 * required "id" argument and asks the details view model to load that episode before any view
 * exists. Attaching builds a component context wrapper and looks up the generated component once
 * per instance. Three view models (comments, details and guest user) resolve lazily from owner
 * producers set up in init, and the first two are exposed through accessor methods.
 * episodeDetailsContent renders the loaded, failed or loading state of the details UI model, and
 * pageOpenEffect launches a page-open effect for a non-null episode.
 */
package com.telberia.podcast.modules.home.episode.presentation

import com.telberia.podcast.modules.home.common.CallbackLambda as ActionReference
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.D0
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.main.AppLogger
import com.telberia.podcast.modules.home.common.DetailsScreen as ServiceComponent
import basics.LazyMode
import basics.UnitValue
import com.telberia.podcast.modules.home.common.ItemLambda as ItemCallback
import cd.j as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import androidx.compose.ui.platform.ComposeView as ComposeContainerView
import normeno.home.HomeDelegateSupplier
import app.episode.EpisodeCommentsViewModel
import app.episode.EpisodeDetailsActionHandler
import app.episode.EpisodeMarker
import app.episode.EpisodeDetailsFragmentArgs
import app.episode.EpisodeDetailsFragmentProvider
import app.episode.EpisodeDetailsViewModel
import com.telberia.podcast.modules.home.common.OwnerFactoryLambda as EpisodeFactoryProducer
import com.telberia.podcast.modules.home.common.ItemLambda as EpisodeInteractions
import com.telberia.podcast.modules.home.episode.presentation.EpisodePageOpenEffect
import com.telberia.podcast.modules.home.common.OwnerStoreLambda as EpisodeViewModelProducer
import app.podcast.ui2.EpisodeDetailsUIModel
import app.podcast.ui2.EpisodeUIModel
import dagger.hilt.android.flags.FragmentGetContextFix as PodcastScreens
import com.telberia.podcast.modules.home.common.CallbackLambda as Action
import com.telberia.podcast.modules.home.common.ItemLambda as Handler
import app.guest.GuestUserViewModel
import com.telberia.podcast.modules.home.common.ItemLambda as EventHandler
import app.common.NotificationPermissionHelper
import components.ComponentHolder
import lambdas.ComposableBlock
import app.home.model2.ContentType
import app.home.model2.PodcastEpisode as MainUiState
import com.telberia.podcast.modules.home.episode.presentation.EpisodeContentRecompose
import app.feature.state.AudioBookErrorState as Failure
import app.feature.state.AudioBookIdleState as Loading
import app.feature.state.AudioBookLoadedState as Success
import com.telberia.podcast.modules.home.episode.presentation.Effects
import androidx.compose.runtime.Composer
import app.ui.compose4.ComposeCallbackLambda
import com.telberia.podcast.modules.home.episode.presentation.EpisodeScreenContent
import com.telberia.podcast.modules.home.episode.presentation.AudioBookScreenState
import app.services.AppServices
import com.telberia.podcast.modules.home.common.OwnerStoreLambda as GuestStoreProducer
import utils.CommonUtils
import com.telberia.podcast.modules.home.episode.presentation.ViewModelFactories
import home.LazyViewModel

class EpisodeDetailsFragmentFragment : Fragment(), ServiceComponent, ComponentHolder {

    @JvmField
    var componentContext: ComponentContextWrapper? = null

    @JvmField
    var injectedContext: Boolean = false

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    @JvmField
    var navigationHelper: NotificationPermissionHelper? = null

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    @JvmField
    val playerViewModel: LazyViewModel

    @JvmField
    val episodeViewModel: LazyViewModel

    @JvmField
    val commentViewModel: LazyViewModel

    /**
     * Each view model gets its own lazy owner, and that owner feeds its store and extras
     * producers, with a factory bound to this fragment and the owner, so nothing resolves until
     * value is read.
     */
    init {
        val commentsOwner = EpisodeDetailsFragmentProvider(this, 1)
        val mode = LazyMode.NONE
        val commentsLazy = CommonUtils.lazyWithMode(mode, HomeDelegateSupplier(commentsOwner, 13))
        val commentsClass = EpisodeCommentsViewModel::class
        val commentsStore = EpisodeViewModelProducer(commentsLazy, 1)
        val commentsExtras = EpisodeViewModelProducer(commentsLazy, 2)
        val commentsFactory = EpisodeFactoryProducer(this, commentsLazy, 2)
        playerViewModel = LazyViewModel(commentsClass, commentsStore, commentsFactory, commentsExtras)
        val detailsOwner = EpisodeDetailsFragmentProvider(this, 2)
        val detailsLazy = CommonUtils.lazyWithMode(mode, HomeDelegateSupplier(detailsOwner, 14))
        val detailsClass = EpisodeDetailsViewModel::class
        val detailsStore = EpisodeViewModelProducer(detailsLazy, 3)
        val detailsExtras = EpisodeViewModelProducer(detailsLazy, 4)
        val detailsFactory = EpisodeFactoryProducer(this, detailsLazy, 0)
        episodeViewModel = LazyViewModel(detailsClass, detailsStore, detailsFactory, detailsExtras)
        val guestOwner = EpisodeDetailsFragmentProvider(this, 0)
        val guestLazy = CommonUtils.lazyWithMode(mode, HomeDelegateSupplier(guestOwner, 12))
        val guestClass = GuestUserViewModel::class
        val guestStore = GuestStoreProducer(guestLazy, 29)
        val guestExtras = EpisodeViewModelProducer(guestLazy, 0)
        val guestFactory = EpisodeFactoryProducer(this, guestLazy, 1)
        commentViewModel = LazyViewModel(guestClass, guestStore, guestFactory, guestExtras)
    }

    override fun onAttach(context: Context) {
        // androidx's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // that overload may already have built the wrapper and injected.
        super.onAttach(context)
        initComponentContext()
        if (!this.injected) {
            this.injected = true
            // The cast throws ClassCastException if the component does not implement
            // EpisodeMarker; its result is not kept.
            generatedComponent() as EpisodeMarker
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = this.componentContext
        // The condition holds on a first attach (no wrapper yet) or when the wrapper's activity is
        // the one attaching now, and fails for a fragment moved to another activity.
        AudioBookScreenState.checkState(
            context == null || ComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!this.injected) {
            this.injected = true
            generatedComponent() as EpisodeMarker
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation of the component manager.
        if (this.componentManager == null) {
            val lock = componentManagerLock
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = ComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    /**
     * Composable step that chooses the body from uiModel.state: a loaded episode with an optional
     * message, an error view bound to errorAction, or a loading view. It then registers a lambda
     * with all the arguments so Compose can rerun it.
     */
    fun episodeDetailsContent(
        uiModel: EpisodeDetailsUIModel,
        index: Int,
        flag: Boolean,
        errorAction: ActionReference,
        actionOne: ActionReference,
        interactions: EpisodeInteractions,
        actionTwo: ActionReference,
        actionHandler: EpisodeDetailsActionHandler,
        firstEventHandler: EventHandler,
        itemCallback: ItemCallback,
        action: Action,
        actionThree: ActionReference,
        actionFour: ActionReference,
        secondEventHandler: EventHandler,
        handler: Handler,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(598656594)
        // Slots are three bits wide starting at bit 1, and flag's slot (bits 7-9) is never filled
        // and is outside the mask below. With changed = 0 and nothing changed, the sum is
        // 2+16+1024+8192+65536+524288+4194304+33554432+268435456 = 306783250, the value the skip
        // test expects.
        val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or
                (if (composer.changed(index)) 32 else 16) or
                (if (composer.changedInstance(errorAction)) 2048 else 1024) or
                (if (composer.changedInstance(actionOne)) 16384 else 8192) or
                (if (composer.changedInstance(interactions)) 131072 else 65536) or
                (if (composer.changedInstance(actionTwo)) 1048576 else 524288) or
                (if (composer.changedInstance(actionHandler)) 8388608 else 4194304) or
                (if (composer.changedInstance(firstEventHandler)) 67108864 else 33554432) or
                (if (composer.changedInstance(itemCallback)) 536870912 else 268435456)
        // 0x46000 sets handler's slot to a constant, so only action, actionThree, actionFour and
        // secondEventHandler can block skipping. Masked with 0xb6db, the unchanged case gives
        // 2+16+128+1024+8192 = 9362.
        val dirtyExtra = 0x46000 or (if (composer.changedInstance(action)) 4 else 2) or
                (if (composer.changedInstance(actionThree)) 32 else 16) or
                (if (composer.changedInstance(actionFour)) 256 else 128) or
                (if (composer.changedInstance(secondEventHandler)) 2048 else 1024)
        // Skips the group when no argument changed.
        if ((dirty and 0x5b6db45b) == 306783250 && (0xb6db and dirtyExtra) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = uiModel.state
            // Each branch is its own replace group, so switching between success, failure and
            // loading swaps whole groups instead of mixing their slots.
            if (state is Success) {
                composer.startReplaceGroup(77841355)
                // The message lives in its own inner group, so its appearing or disappearing does
                // not shift the episode content's group.
                composer.startReplaceGroup(-413131359)
                val message = uiModel.message
                if (message != null) {
                    AudioBookScreenState.ShowMessage(message, composer, 0)
                }
                composer.endReplaceGroup()
                // The loaded data must be an EpisodeUIModel, and the cast throws otherwise.
                val episode = state.data as EpisodeUIModel
                val shifted = dirty shl 6
                ViewModelFactories.EpisodeDetailsContent(
                    episode, index, itemCallback, action, actionOne, actionTwo, interactions, actionThree,
                    actionHandler, firstEventHandler, secondEventHandler, actionFour, handler, composer,
                    (dirty and 0x70) or 0x180 or ((dirty shr 18) and 0x1c00) or ((dirtyExtra shl 12) and 0xe000) or
                            ((dirty shl 3) and 0x70000) or (dirty and 0x380000) or (shifted and 0x1c00000) or
                            ((dirtyExtra shl 21) and 0xe000000) or (shifted and 0x70000000),
                    ((dirty shr 24) and 0xe) or ((dirtyExtra shr 6) and 0x70) or (dirtyExtra and 0x380) or 0xc00
                )
                composer.endReplaceGroup()
            } else if (state is Failure) {
                composer.startReplaceGroup(-413097751)
                // (dirty shr 9) and 0xe moves errorAction's slot from bits 10-12 down to bits 1-3,
                // because errorAction is the first argument of this call.
                android.support.v4.media.session.e_2.h(errorAction, state.error, 0, composer, (dirty shr 9) and 0xe)
                composer.endReplaceGroup()
            } else {
                // Loading is compared with its single instance through !=, so equals decides; any
                // state other than these three ends in a throw.
                if (state != Loading.instance) {
                    throw D0.e(-413132989, composer, false)
                }
                composer.startReplaceGroup(-413092823)
                androidx.core.widget.d_2.R(0, composer)
                composer.endReplaceGroup()
            }
        }
        val scope = composer.endRestartGroup()
        // A non-null scope receives a lambda with every argument, including flag and the original
        // changed value, so Compose can rerun this step by itself.
        if (scope != null) {
            scope.updateBlock = EpisodeContentRecompose(
                this, uiModel, index, flag, errorAction, actionOne, interactions, actionTwo, actionHandler,
                firstEventHandler, itemCallback, action, actionThree, actionFour, secondEventHandler, handler,
                changed, 4
            )
        }
    }

    override fun getContext(): Context? {
        // Once the host context is gone, the result is null unless injectedContext is true; it is
        // only set in initComponentContext, so true means the existing wrapper is returned.
        if (super.getContext() == null && !this.injectedContext) {
            return null
        }
        initComponentContext()
        return this.componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    fun pageOpenEffect(state: MainUiState?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-471416391)
        // A null episode launches nothing, but the restart group and its recompose lambda are
        // still registered, so a later non-null state can start the effect.
        if (state != null) {
            val key = Unit
            Effects.launchedEffect(EpisodePageOpenEffect(this, state, null), composer, key)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComposeCallbackLambda(this, state, changed, 4)
        }
    }

    fun episodeDetailsViewModel(): EpisodeDetailsViewModel {
        // Reading value resolves EpisodeDetailsViewModel on first use; onCreate is the first
        // reader, through loadContent.
        return episodeViewModel.value as EpisodeDetailsViewModel
    }

    fun episodeCommentsViewModel(): EpisodeCommentsViewModel {
        // Reads the field named playerViewModel, which init sets up for EpisodeCommentsViewModel.
        return playerViewModel.value as EpisodeCommentsViewModel
    }

    fun initComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both as they
        // are.
        if (this.componentContext == null) {
            val parentContext = super.getContext()
            this.componentContext = ComponentContextWrapper(parentContext, this)
            this.injectedContext = PodcastScreens.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The helper is built before the arguments are read and before super.onCreate, so it
        // exists even when argument parsing throws below.
        navigationHelper = NotificationPermissionHelper(this)
        val arguments = getArguments()
        // Without arguments no episode is loaded and no error is raised.
        if (arguments != null) {
            // Sets the bundle's class loader to the one that loaded the args class, so values
            // stored in the bundle resolve with it.
            arguments.setClassLoader(EpisodeDetailsFragmentArgs::class.java.classLoader)
            // Example: a bundle without "id" throws the first message, and a bundle whose "id" is
            // null throws the second.
            if (!arguments.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = arguments.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            if (arguments.containsKey("withAutoPlay")) {
                arguments.getBoolean("withAutoPlay")
            }
            // Runs before super.onCreate and on every onCreate that has arguments, including when
            // the fragment is recreated, so the details view model is resolved and asked to load
            // at this point.
            episodeDetailsViewModel().loadContent(id, ContentType.Episode)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val loggerLazy = AppLogger.instanceLazy
        val logger = AppServices.logger()
        val message = "onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState"
        // Logs each view creation under the tag "EpisodeDetailsFrag", with the inflater, the
        // container and the saved state.
        AppLogger.log("EpisodeDetailsFrag", message)
        val context = requireContext()
        val view = ComposeContainerView(context)
        // The content receives this fragment and the ComposeView itself; requireContext above goes
        // through the overridden getContext, so the view is built on the wrapper.
        val content = EpisodeScreenContent(16, this, view)
        view.setContent(ComposableBlock(1735080386, content, true))
        return view
    }

    @Suppress("DEPRECATION")
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters from this fragment are clones bound to a ComponentContextWrapper made from the
        // parent inflater and this fragment.
        return layoutInflater.cloneInContext(ComponentContextWrapper(layoutInflater, this))
    }
}
