/*
 * Hosts the channel details screen as a Compose view inside a Hilt fragment. Attaching builds a
 * component context wrapper and, once per instance, looks up the generated component; getContext,
 * the layout inflater and the ComposeView in onCreateView then all use that wrapper. The channel
 * view model resolves lazily from an owner producer built in init and is forced through
 * viewModel(). channelDetailsScreen wraps the screen body in the app theme. channelEpisodesList
 * passes the sections of a ChannelDetailsUIModel, together with the adapters and dispatcher, to a
 * sections list, and skips that work when none of its arguments changed.
 */
package com.telberia.podcast.modules.home.channel.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ListItemCallback
import author.DetailsHeader
import basics.LazyMode
import callbacks.MultiArgRecomposeLambda
import callbacks.ScreenContentLambda
import app.action.ActionDispatcher
import app.action.ActionMarker as ChannelDetailsInjector
import app.action.ChannelViewModel
import channel.FunctionReferenceAdapter
import channelcontent.ChannelScreenBody
import app.channel5.ChannelDetailsUIModel
import channelupdates.ChannelScreenRecompose
import cd.j as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import androidx.compose.ui.platform.ComposeView as ComposeContainerView
import factories.ScopedFactoryProducer
import dagger.hilt.android.flags.FragmentGetContextFix as PodcastScreens
import components.ComponentHolder
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import app.accountconflict.presentation.ViewModelOwnerProvider
import app.action.FunctionReferenceAdapter as StateReducer
import androidx.compose.runtime.Composer
import dagger.hilt.internal.Preconditions as AudioBookScreenState
import com.telberia.podcast.modules.library.favorites.presentation.updateBlock
import com.telberia.podcast.modules.user.profile.presentation.setContent
import utils.CommonUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import home.LazyViewModel
import app.image.ImageLoadWorker

class ChannelDetailsFragment : Fragment(), ComponentHolder {

    @JvmField
    var componentContext: ComponentContextWrapper? = null

    @JvmField
    var disableGetContextFix = false

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val channelViewModel: LazyViewModel

    init {
        // ownerProducer feeds a lazy owner that is evaluated only when the view model's value is
        // first read.
        val ownerProducer = ImageLoadWorker(this, 17)
        val channelLazy = CommonUtils.lazyWithMode(LazyMode.NONE, ImageLoadWorker(ownerProducer, 18))
        val viewModelClass = ChannelViewModel::class
        val storeProducer = ViewModelOwnerProvider(channelLazy, 27)
        val extrasProducer = ViewModelOwnerProvider(channelLazy, 28)
        // The factory gets this fragment and the same owner lazy that the store and extras use, so
        // all three agree on one owner.
        val factoryProducer = ScopedFactoryProducer(19, this, channelLazy)
        channelViewModel = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onAttach(context: Context) {
        // androidx's onAttach(Context) forwards to onAttach(Activity) when the host has an
        // activity, so that overload may already have done the work below.
        super.onAttach(context)
        initComponentContext()
        if (!this.injected) {
            this.injected = true
            // The cast throws ClassCastException if the component does not implement
            // ChannelDetailsInjector; its result is not kept.
            generatedComponent() as ChannelDetailsInjector
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = this.componentContext
        // Hilt's Preconditions.checkState throws IllegalStateException with this message when a
        // fragment that already has a wrapper is attached to a different activity.
        AudioBookScreenState.checkState(
            context == null || ComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!this.injected) {
            this.injected = true
            generatedComponent() as ChannelDetailsInjector
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation of the component manager.
        if (componentManager == null) {
            val lock = this.componentManagerLock
            synchronized(lock) {
                if (componentManager == null) {
                    this.componentManager = ComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    /**
     * Composable list step that records which arguments changed, either skips or builds the
     * sections list, and registers a lambda with the same arguments for recomposition.
     */
    fun channelEpisodesList(
        uiModel: ChannelDetailsUIModel,
        firstAdapter: FunctionReferenceAdapter,
        dispatcher: ActionDispatcher,
        reducer: StateReducer,
        secondAdapter: FunctionReferenceAdapter,
        thirdAdapter: FunctionReferenceAdapter,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1087888133)
        // Each argument has a three-bit slot starting at bit 1 (uiModel bits 1-3, firstAdapter
        // 4-6, up to thirdAdapter 16-18), set to the higher value when it changed. With changed =
        // 0 and nothing changed, dirty is 2+16+128+1024+8192+65536 = 74898, which the mask test
        // below accepts; a changed uiModel alone gives 74900, so the body runs.
        val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or
                (if (composer.changedInstance(firstAdapter)) 32 else 16) or
                (if (composer.changedInstance(dispatcher)) 256 else 128) or
                (if (composer.changedInstance(reducer)) 2048 else 1024) or
                (if (composer.changedInstance(secondAdapter)) 16384 else 8192) or
                (if (composer.changedInstance(thirdAdapter)) 131072 else 65536)
        // Skips the group when no argument changed.
        if ((0x5b6db and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val itemKey = ListItemCallback(2)
            // The callee receives the sections as List<*>; the same uiModel is compared by
            // equality above, so a new but equal model still allows skipping.
            val items = uiModel.sections
            val itemContentType = ListItemCallback(2)
            val itemSpan = ListItemCallback(2)
            val padding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 16.0f, 7)
            // The shift lines each slot up with the callee's argument order. firstAdapter's bits
            // 4-6 become 7-9 (mask 0x380), dispatcher's bits become 10-12 (0x1c00) and reducer's
            // become 13-15 (0xe000). thirdAdapter already sits at bits 16-18 (0x70000 on dirty),
            // and secondAdapter moves from bits 13-15 to 22-24 through shl 9 (0x1c00000).
            val shifted = dirty shl 3
            com.bumptech.glide.SectionsScreen(
                itemKey, false, firstAdapter, dispatcher, reducer, thirdAdapter, items as List<*>, secondAdapter,
                itemContentType, itemSpan, null, padding, null, { it }, false,
                false, null, null, null, null, composer,
                (shifted and 0xe000) or ((shifted and 0x380) or 0x36200036 or (shifted and 0x1c00)) or
                        (0x70000 and dirty) or ((dirty shl 9) and 0x1c00000),
                384, 0,
                33549312
            )
        }
        val scope = composer.endRestartGroup()
        // A non-null scope receives a lambda carrying every argument and the original changed
        // value, so Compose can rerun this list by itself.
        if (scope != null) {
            scope.updateBlock = MultiArgRecomposeLambda(
                this, uiModel, firstAdapter, dispatcher, reducer, secondAdapter, thirdAdapter, changed, 6
            )
        }
    }

    override fun getContext(): Context? {
        // Once the host context is gone, the result is null unless the flag is true; the flag is
        // only set inside initComponentContext, so a true flag means the earlier wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null
        }
        initComponentContext()
        return this.componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Composable step with no skip test: each call runs the theme with a remembered
     * ChannelScreenBody that captures this fragment, the header, the adapters and uiModel (passed
     * twice).
     */
    fun channelDetailsScreen(
        uiModel: ChannelDetailsUIModel,
        header: DetailsHeader,
        dispatcher: ActionDispatcher,
        firstAdapter: FunctionReferenceAdapter,
        reducer: StateReducer,
        secondAdapter: FunctionReferenceAdapter,
        thirdAdapter: FunctionReferenceAdapter,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-442820556)
        CommonUtils.AppTheme(
            null,
            ComposableBlocks.rememberBlock(
                -1502255343,
                ChannelScreenBody(
                    uiModel, header, this, uiModel, firstAdapter, dispatcher, reducer, thirdAdapter, secondAdapter
                ),
                composer
            ),
            composer, 48, 1
        )
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The recompose lambda takes the arguments in the declared parameter order, so
            // dispatcher comes before firstAdapter here, unlike in ChannelScreenBody.
            scope.updateBlock = ChannelScreenRecompose(
                this, uiModel, header, dispatcher, firstAdapter, reducer, secondAdapter, thirdAdapter, changed, 2
            )
        }
    }

    fun viewModel(): ChannelViewModel {
        // Reading value resolves ChannelViewModel on first use; the cast throws if the lazy yields
        // another type.
        return channelViewModel.value as ChannelViewModel
    }

    fun initComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both, even
        // if the host context has changed.
        if (this.componentContext == null) {
            val parentContext = super.getContext()
            this.componentContext = ComponentContextWrapper(parentContext, this)
            this.disableGetContextFix = PodcastScreens.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext goes through the overridden getContext, so the ComposeView uses the
        // component wrapper, and it throws when getContext returns null.
        val context = requireContext()
        val view = ComposeContainerView(context)
        val content = ScreenContentLambda(this, 20)
        view.setContent(ComposableBlock(-601730726, content, true))
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters from this fragment are clones bound to a ComponentContextWrapper made from the
        // parent inflater and this fragment.
        return layoutInflater.cloneInContext(ComponentContextWrapper(layoutInflater, this))
    }

    /**
     * Opens the support screen (the remove-music notice's help action); the notice's progress
     * value is not passed on, the support screen takes no arguments.
     */
    @Suppress("UNUSED_PARAMETER")
    fun navigateToSupportFragment(progress: Float) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(com.telberia.podcast.R.id.supportFragment)
    }
}
