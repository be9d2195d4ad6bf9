/*
 * Shows a book author's screen as a Compose view inside a Hilt fragment. Attaching builds a
 * component context wrapper and, once per instance, looks up the generated component and stores
 * the dispatcher provider. After that, getContext, the layout inflater and the ComposeView made in
 * onCreateView all use that wrapper. Two view models, author and guest user, resolve lazily from
 * owner producers set up in init, and viewModel() forces the author one. loadAuthor is a
 * composable step that launches a BookAuthorLoader effect, and the methods at the end are the
 * actions the screen content calls back into.
 */
package com.telberia.podcast.modules.home.audio_book.presentation.bookauthor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.a_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.FragmentComponentImpl
import com.telberia.podcast.modules.home.common.OwnerFactoryLambda as AuthorFactoryProducer
import app.bookauthor.FragmentHolderGetter as AuthorOwnerProducer
import author.BookAuthorFragmentInjector
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorLoader
import app.bookauthor.BookAuthorContent as BookAuthorScreenContent
import app.bookauthor.BookAuthorViewModel
import basics.LazyMode
import basics.SyncLazyValue
import basics.UnitValue
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.RecomposeLambda
import cd.j as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import androidx.compose.ui.platform.ComposeView as ComposeContainerView
import concurrent.AppDispatchers
import dagger.hilt.android.flags.FragmentGetContextFix as PodcastScreens
import app.guest.GuestUserViewModel
import components.ComponentHolder
import app.lambda.ActionLambda
import lambdas.ComposableBlock
import app.home.model2.BookAuthor
import app.accountconflict.presentation.ViewModelOwnerProvider
import com.telberia.podcast.modules.home.common.OwnerProducerLambda as StoreOwnerProducer
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.Effects
import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.AudioBookScreenState
import threading.DispatcherProvider
import utils.CommonUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import home.LazyViewModel

class BookAuthorFragment : Fragment(), ComponentHolder {

    @JvmField
    var componentContext: ComponentContextWrapper? = null

    @JvmField
    var disableGetContextFix = false

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    @JvmField
    var navigator: DispatcherProvider? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val authorViewModel: LazyViewModel

    @JvmField
    val guestViewModel: LazyViewModel

    @JvmField
    val lazyAction: SyncLazyValue

    /**
     * Nothing is resolved here: each view model gets its own lazy owner, the same owner lazy feeds
     * both the store and the extras producer, and the factory is bound to this fragment plus that
     * owner, so the lookup waits until value is first read.
     */
    init {
        val authorOwner = AuthorOwnerProducer(this, 0)
        val mode = LazyMode.NONE
        val authorLazy = CommonUtils.lazyWithMode(mode, StoreOwnerProducer(authorOwner, 20))
        val authorClass = BookAuthorViewModel::class
        val authorStore = ViewModelOwnerProvider(authorLazy, 7)
        val authorExtras = ViewModelOwnerProvider(authorLazy, 8)
        val authorFactory = AuthorFactoryProducer(this, authorLazy, 1)
        authorViewModel = LazyViewModel(authorClass, authorStore, authorFactory, authorExtras)
        val guestOwner = AuthorOwnerProducer(this, 1)
        val guestLazy = CommonUtils.lazyWithMode(mode, StoreOwnerProducer(guestOwner, 21))
        val guestClass = GuestUserViewModel::class
        val guestStore = ViewModelOwnerProvider(guestLazy, 9)
        val guestExtras = ViewModelOwnerProvider(guestLazy, 10)
        val guestFactory = AuthorFactoryProducer(this, guestLazy, 0)
        guestViewModel = LazyViewModel(guestClass, guestStore, guestFactory, guestExtras)
        lazyAction = CommonUtils.synchronizedLazy(ActionLambda(this, 5))
    }

    override fun onAttach(context: Context) {
        // androidx's onAttach(Context) calls the deprecated onAttach(Activity) when the host has
        // an activity, so that overload may already have built the wrapper and injected, and the
        // checks below then do nothing.
        super.onAttach(context)
        initComponentContext()
        // Field injection runs only once per fragment instance.
        if (!this.injected) {
            this.injected = true
            // The casts throw ClassCastException if the component does not implement both types;
            // the component itself is not kept.
            generatedComponent() as BookAuthorFragmentInjector as FragmentComponentImpl
            val dispatcherProvider = AppDispatchers.provider
            a_2.L(dispatcherProvider)
            navigator = dispatcherProvider
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = this.componentContext
        // The condition holds on a first attach (no wrapper yet) or when the wrapper's activity is
        // the one attaching now; a fragment moved to another activity makes it false, and the
        // message names that case.
        AudioBookScreenState.checkState(
            context == null || ComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!this.injected) {
            this.injected = true
            generatedComponent() as BookAuthorFragmentInjector as FragmentComponentImpl
            val dispatcherProvider = AppDispatchers.provider
            a_2.L(dispatcherProvider)
            navigator = dispatcherProvider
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
     * Composable step that opens a restart group, launches a BookAuthorLoader for this author with
     * the constant Unit as key, and then registers how to rerun itself.
     */
    fun loadAuthor(author: BookAuthor, composer: Composer, changed: Int) {
        composer.startRestartGroup(151174138)
        val key = Unit
        Effects.launchedEffect(BookAuthorLoader(this, author, null), composer, key)
        val scope = composer.endRestartGroup()
        // endRestartGroup gives null when the group cannot be invalidated; otherwise the scope
        // receives a lambda holding the same author and changed bits, so Compose can rerun only
        // this function.
        if (scope != null) {
            scope.updateBlock = RecomposeLambda(this, author, changed, 20)
        }
    }

    override fun getContext(): Context? {
        // Once the host context is gone, the result is null unless the flag is set. The flag can
        // only be true after initComponentContext has run, so in that case the existing wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null
        }
        initComponentContext()
        return this.componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun viewModel(): BookAuthorViewModel {
        // Reading value resolves the author view model on first use; the cast throws if the lazy
        // yields another type.
        return authorViewModel.value as BookAuthorViewModel
    }

    fun initComponentContext() {
        // The wrapper and the flag are fixed by the first call; the wrapper's parent is whatever
        // host context exists at that moment, and later calls change nothing.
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
        // requireContext goes through the overridden getContext, so the ComposeView is built on
        // the component wrapper; it throws if getContext returns null.
        val context = requireContext()
        val view = ComposeContainerView(context)
        val content = BookAuthorScreenContent(this, 1)
        view.setContent(ComposableBlock(1949329779, content, true))
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters handed out by this fragment are clones bound to a ComponentContextWrapper
        // built from the parent inflater and this fragment.
        return layoutInflater.cloneInContext(ComponentContextWrapper(layoutInflater, this))
    }

    /*
     * What the screen's references call on the fragment by name (BookAuthorContent): the top bar's back arrow,
     * the view model's messages and refresh event, and the music-removal notice's help action.
     */

    /** The top bar's back arrow. */
    fun navigateBack() {
        // popBackStack returns false and leaves the screen as it is when there is no entry to pop.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    /** A message of the screen (a string resource) as a toast. */
    fun showMessage(messageId: Int) {
        androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A(messageId, 3), requireContext())
    }

    /** The screen's refresh event: the screen is built again. */
    fun refreshFragment(unit: Unit) {
        // Detach then attach, each committed synchronously, tear down this fragment's view and
        // rebuild it through onCreateView; attach only recreates a view that detach has removed,
        // so the order matters.
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }

    /** Opens the support screen (the notice's progress value is not passed on). */
    @Suppress("UNUSED_PARAMETER")
    fun navigateToSupportFragment(progress: Float) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(com.telberia.podcast.R.id.supportFragment)
    }
}
