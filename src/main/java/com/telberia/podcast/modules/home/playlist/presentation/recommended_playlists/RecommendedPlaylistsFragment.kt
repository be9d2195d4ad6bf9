/*
 * Hosts the recommended playlists screen as Compose content inside a fragment, backed by one
 * lazily resolved RecommendedPlaylistsViewModel. Dependencies come from a component created on
 * first use behind a lock, and context wrapping works the same way as in the playlist details
 * fragment. onCreate only creates the notification permission helper before calling super, and
 * onCreateView returns a host view whose content is set from this fragment.
 */
package com.telberia.podcast.modules.home.playlist.presentation.recommended_playlists

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions as PlayerUtils
import components.ComponentHolder as PlayerController
import composables.ComposableLambdaHolder
import dagger.hilt.android.flags.FragmentGetContextFix as PodcastScreens
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import app.ui.compose3.ComposeUiHelpers
import components.ComponentContextWrapper
import components.ComponentManager
import factories.ScopedFactoryProducer as FactoryProducer
import app.bridge.AppLazyProvider
import app.bridge.ScreenContentLambda as ScreenContent
import lambdas.ViewModelOwnerLambda
import lazyinit.LazyMode
import app.common.NotificationPermissionHelper
import platform.ComposeHostView
import app.recommended.RecommendedMarker as FocusHandlerDetails
import app.recommended.RecommendedPlaylistsViewModel
import home.LazyViewModel

class RecommendedPlaylistsFragment : Fragment(), PlayerController {
    var _contextWrapper: ComponentContextWrapper? = null
    var _disableGetContextFix: Boolean = false

    @Volatile
    var _componentManager: ComponentManager? = null
    lateinit var notificationPermissionHelper: NotificationPermissionHelper
    val _componentManagerLock: Any = Any()
    var _injected: Boolean = false
    /**
     * Holds the lazy holder rather than the view model: it is created only when its value is first
     * read.
     */
    val viewModel: LazyViewModel

    /**
     * When an activity is the host, AndroidX calls onAttach(Activity) from this super call, so
     * inject() and the one-time cast have usually already run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!_injected) {
            _injected = true
            (generatedComponent() as FocusHandlerDetails).javaClass
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = _contextWrapper
        // Passes on first attach, when no wrapper exists yet. It throws if the fragment is
        // attached to a different activity than the one its wrapper came from.
        PlayerUtils.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        inject()
        if (!_injected) {
            _injected = true
            (generatedComponent() as FocusHandlerDetails).javaClass
        }
    }

    // The view model is resolved lazily from its owner's store, factory and creation extras.
    init {
        val ownerProducer = AppLazyProvider(this, 20)
        // The store and extras lambdas share this owner lazy, so the owner is resolved once.
        val owner = ComposeUiHelpers.createLazy(LazyMode.NONE, AppLazyProvider(ownerProducer, 21))
        val store = ViewModelOwnerLambda(owner, 24)
        val extras = ViewModelOwnerLambda(owner, 25)
        val factory = FactoryProducer(6, this, owner)
        viewModel = LazyViewModel(RecommendedPlaylistsViewModel::class, store, factory, extras)
    }

    /**
     * Double-checked locking on the volatile field ensures a single ComponentManager per fragment.
     */
    override fun generatedComponent(): Any {
        if (_componentManager == null) {
            synchronized(_componentManagerLock) {
                if (_componentManager == null) {
                    _componentManager = ComponentManager(this)
                }
            }
        }
        return _componentManager!!.generatedComponent()
    }

    fun inject() {
        if (_contextWrapper == null) {
            _contextWrapper = ComponentContextWrapper(super.getContext(), this)
            _disableGetContextFix = PodcastScreens.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns null once the host context is gone, unless the flag keeps the existing wrapper in
     * use.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !_disableGetContextFix) {
            null
        } else {
            inject()
            _contextWrapper
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        ViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    /**
     * This screen reads no arguments; only the helper is created before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        notificationPermissionHelper = NotificationPermissionHelper(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext returns the wrapper from the getContext override, and the host view is
        // built on it.
        val context = requireContext()
        val composeView = ComposeHostView(context)
        val content = ScreenContent(7, this, composeView)
        composeView.setContent(ComposableLambdaHolder(431930202, content, true))
        return composeView
    }

    /**
     * Views inflated through this inflater see the fragment's component context wrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        return localInflater.cloneInContext(ComponentContextWrapper(localInflater, this))
    }
}
