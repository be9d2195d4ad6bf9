/*
 * Hosts the article-series details screen as a fragment whose whole view is a compose view, backed
 * by a screen view model and a shared one. On attach, the base context is wrapped once in
 * componentContext. The first attach then looks up the component through a(), which creates
 * componentManager lazily under a lock. The view models come from the owner, store, extras and
 * factory producers set up in init, and getViewModel reads the first one. screenContent draws one
 * of three load states, and the by-name handlers at the end carry messages, refresh and navigation
 * back into the fragment.
 */
package com.telberia.podcast.modules.home.article.series.presentation

import H0.o0_2
import com.telberia.podcast.modules.home.common.TypedViewModelLazy as q_2
import V.p_2
import app.feature.S_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.D0
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telberia.podcast.modules.home.common.ItemLambda as ClickLambda
import cd.f_2
import cd.j
import app.common.NotificationPermissionHelper
import app.bridge.ScreenContentLambda
import ed.b_2
import com.telberia.podcast.modules.home.common.ItemLambda
import com.telberia.podcast.modules.home.article.series.presentation.SeriesContentRestarter
import app.feature.state.AudioBookErrorState as ErrorState
import app.feature.state.AudioBookLoadedState as LoadedState
import app.feature.state.AudioBookIdleState as LoadingState
import com.telberia.podcast.modules.home.common.OwnerProducerLambda as LazyOwnerLambda
import com.telberia.podcast.modules.home.common.ItemLambda as ScrollLambda
import com.telberia.podcast.modules.home.common.DetailsScreen
import com.telberia.podcast.modules.home.article.series.presentation.ArticleSeriesScreen
import app.seriesui.SeriesUiState as PrinoLinState
import app.prinolin.ItemFlow as ArticleSeriesInjector
import app.prinolin.PrinoLinViewModel
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.ItemLambda as EventLambda
import com.telberia.podcast.modules.home.common.OwnerFactoryLambda as FactoryLambda
import com.telberia.podcast.modules.home.article.series.presentation.SeriesOwnerLambda as FragmentLambda
import com.telberia.podcast.modules.home.common.OwnerProducerLambda as ProducerLambda
import app.refresh.RefreshViewModel as SharedDetailsViewModel
import com.telberia.podcast.modules.home.common.OwnerStoreLambda as LazyLambda

class PrinoLinDetailsFragment : Fragment(), DetailsScreen, b_2 {

    /**
     * Created once by initializeComponentContext and never cleared in this class, so every later
     * getContext returns the same wrapper around the first base context.
     */
    var componentContext: j? = null
    /**
     * Set from a.a_2.W on the base context when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the base fragment has lost its context.
     */
    var disableGetContextFix = false

    @Volatile
    var componentManager: f_2? = null
    lateinit var notificationPermissionHelper: NotificationPermissionHelper
    val componentManagerLock = Any()
    /**
     * Shared by both onAttach overloads and never reset, so only the first attach does the
     * component lookup.
     */
    var injected = false
    val viewModelLazy: q_2<PrinoLinViewModel>
    val sharedViewModelLazy: q_2<SharedDetailsViewModel>

    /**
     * Only the producers are set up here; nothing is created until getViewModel reads
     * viewModelLazy.value. Each store and extras producer pair reads the same owner, so the store
     * and the creation extras come from one owner.
     */
    init {
        val ownerProducer = FragmentLambda(this, 0)
        val mode = nd.j.NONE
        val owner = ae.e_2.W(mode, LazyOwnerLambda(ownerProducer, 29))
        val viewModelClass = PrinoLinViewModel::class
        val storeProducer = LazyLambda(owner, 19)
        val extrasProducer = LazyLambda(owner, 20)
        val factoryProducer = FactoryLambda(this, owner, 1)
        viewModelLazy = q_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        // The shared view model gets its own owner chain from a second FragmentLambda and its own
        // factory.
        val sharedOwnerProducer = FragmentLambda(this, 1)
        val sharedOwner = ae.e_2.W(mode, ProducerLambda(sharedOwnerProducer, 0))
        val sharedViewModelClass = SharedDetailsViewModel::class
        val sharedStoreProducer = LazyLambda(sharedOwner, 21)
        val sharedExtrasProducer = LazyLambda(sharedOwner, 22)
        val sharedFactoryProducer = FactoryLambda(this, sharedOwner, 0)
        sharedViewModelLazy = q_2(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer, sharedExtrasProducer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper is made before the lookup, so getContext already returns componentContext
        // while a() runs.
        initializeComponentContext()
        // The component is resolved only once per instance.
        if (!injected) {
            injected = true
            // Only the cast matters and the result is not kept; a component of another type throws
            // ClassCastException here.
            a() as ArticleSeriesInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The condition given to S_2.G holds only when no wrapper exists yet, or when f_2.c of the
        // existing wrapper is this same activity object (identity, not equality).
        val contextWrapper = componentContext
        S_2.G(
            contextWrapper == null || f_2.c(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            a() as ArticleSeriesInjector
        }
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once a manager exists, and the
     * second test inside the lock stops two racing threads from each creating an f_2. Every call
     * then delegates to the same manager's a().
     */
    override fun a(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.a()
    }

    fun screenContent(
        state: PrinoLinState,
        enabled: Boolean,
        onRetry: CallbackLambda,
        onBackClick: CallbackLambda,
        onItemClick: ItemLambda,
        onItemLongClick: ItemLambda,
        onItemMenuClick: ItemLambda,
        onShareClick: CallbackLambda,
        onFollowClick: CallbackLambda,
        onPlayClick: CallbackLambda,
        onHeaderClick: ClickLambda,
        onSortChange: EventLambda,
        onMoreClick: CallbackLambda,
        onFilterChange: EventLambda,
        onItemShareClick: ItemLambda,
        onRefresh: CallbackLambda,
        query: String,
        onQueryChange: CallbackLambda,
        onScroll: ScrollLambda,
        onDismiss: CallbackLambda,
        composer: p_2,
        changed: Int
    ) {
        // This key pairs with endRestartGroup below, which every path must reach, including the
        // skip.
        composer.startRestartGroup(2137821948)
        // Each parameter owns three bits of a word, with parameter n at bits 3n+1 to 3n+3. The
        // lower value means the argument is the same as last time and the higher one means it
        // changed; for enabled in slot 1, that is 16 or 32. state has no test of its own and keeps
        // whatever bits the caller put in changed.
        val dirtyStep1 = changed or (if (composer.changed(enabled)) 32 else 16) or (if (composer.changedInstance(onRetry)) 256 else 128) or
            (if (composer.changedInstance(onBackClick)) 2048 else 1024) or (if (composer.changedInstance(onItemClick)) 16384 else 8192)
        val dirtyStep2 = dirtyStep1 or (if (composer.changedInstance(onItemLongClick)) 131072 else 65536)
        val dirtyStep3 = dirtyStep2 or (if (composer.changedInstance(onItemMenuClick)) 1048576 else 524288)
        val dirtyStep4 = dirtyStep3 or (if (composer.changedInstance(onShareClick)) 8388608 else 4194304)
        val dirtyStep5 = dirtyStep4 or (if (composer.changedInstance(onFollowClick)) 67108864 else 33554432)
        val dirty = dirtyStep5 or (if (composer.changedInstance(onPlayClick)) 536870912 else 268435456)
        // dirty1 holds onHeaderClick in slot 0 through onDismiss in slot 9 and starts from zero,
        // not from changed.
        val dirty1 = (if (composer.changedInstance(onHeaderClick)) 4 else 2) or (if (composer.changedInstance(onSortChange)) 32 else 16) or
            (if (composer.changedInstance(onMoreClick)) 256 else 128) or (if (composer.changedInstance(onFilterChange)) 2048 else 1024) or
            (if (!composer.changedInstance(onItemShareClick)) 8192 else 16384) or (if (composer.changedInstance(onRefresh)) 131072 else 65536) or
            (if (composer.changed(query)) 1048576 else 524288) or (if (composer.changedInstance(onQueryChange)) 8388608 else 4194304) or
            (if (composer.changedInstance(onScroll)) 67108864 else 33554432) or (if (composer.changedInstance(onDismiss)) 536870912 else 268435456)
        // Skips recomposition when no parameter has changed.
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b6db6db) == 306783378 && composer.skipping) {
            // 306783378 is the "same" value in all ten slots, and mask 0x5b6db6db also keeps the
            // changed bits. So one changed argument, such as enabled adding 32 instead of 16,
            // breaks the equality and the body runs.
            composer.skipToGroupEnd()
        } else {
            // Each branch opens its own replace group with a distinct key, so moving between
            // error, idle and loaded replaces the previous branch's content instead of reusing it.
            val loadState = state.loadState
            if (loadState is ErrorState) {
                composer.startReplaceGroup(-936964439)
                // Shifting dirty right by 6 and masking with 0xe moves onRetry from slot 2 (128 or
                // 256) to the callee's slot 0; for example, 256 shr 6 = 4 marks it as changed.
                android.support.v4.media.session.e_2.h(onRetry, loadState.error, 0, composer, (dirty shr 6) and 0xe)
                composer.endReplaceGroup()
            } else if (loadState is LoadingState) {
                composer.startReplaceGroup(-936958986)
                androidx.core.widget.d_2.R(0, composer)
                composer.endReplaceGroup()
            } else {
                if (loadState !is LoadedState) {
                    // A load state outside the three handled kinds ends here with a throw, so any
                    // new kind needs its own branch above.
                    throw D0.e(-936965165, composer, false)
                }
                composer.startReplaceGroup(1019168740)
                // Both changed words for ArticleSeriesScreen.content are rebuilt by moving each
                // argument's three bits to its slot in that call. For example, a changed
                // onFollowClick sets 67108864 (bits 25 to 27), and shr 18 gives 256 inside mask
                // 0x380, which is slot 2, the third argument. enabled keeps slot 1 through dirty
                // and 0x70.
                val dirtyShr18 = dirty shr 18
                val dirty1Shl15 = dirty1 shl 15
                val dirtyShl12 = dirty shl 12
                val dirty1Shr3 = dirty1 shr 3
                ArticleSeriesScreen.content(
                    state, enabled, onFollowClick, onPlayClick, onHeaderClick, onShareClick, onSortChange, onMoreClick,
                    onItemClick, onItemLongClick, onBackClick, onItemMenuClick, onFilterChange, onItemShareClick, onDismiss,
                    onRefresh, query, onQueryChange, onScroll, onRetry, composer,
                    (dirtyShr18 and 0x380) or (8 or (dirty and 0x70)) or (dirtyShr18 and 0x1c00) or
                        ((dirty1 shl 12) and 0xe000) or ((dirty shr 6) and 0x70000) or (dirty1Shl15 and 0x380000) or
                        (dirty1Shl15 and 0x1c00000) or (dirtyShl12 and 0xe000000) or (dirtyShl12 and 0x70000000),
                    (dirty1Shr3 and 0x380) or (((dirty shr 9) and 0xe) or ((dirty shr 15) and 0x70)) or
                        (dirty1Shr3 and 0x1c00) or ((dirty1 shr 15) and 0xe000) or (dirty1 and 0x70000) or
                        (dirty1 and 0x380000) or (dirty1 and 0x1c00000) or (dirty1 and 0xe000000) or
                        ((dirty shl 21) and 0x70000000)
                )
                composer.endReplaceGroup()
            }
        }
        // endRestartGroup gives null when nothing in the group can trigger recomposition on its
        // own. Otherwise SeriesContentRestarter is stored so this function can run again with the
        // same arguments and the original changed value.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SeriesContentRestarter(
                this, state, enabled, onRetry, onBackClick, onItemClick, onItemLongClick, onItemMenuClick,
                onShareClick, onFollowClick, onPlayClick, onHeaderClick, onSortChange, onMoreClick, onFilterChange,
                onItemShareClick, onRefresh, query, onQueryChange, onScroll, onDismiss, changed
            ))
        }
    }

    /**
     * Returns null while the base fragment has no context, unless disableGetContextFix is set.
     * Otherwise it builds the wrapper on first use, so requireContext and showMessage get
     * componentContext rather than the raw base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Every ViewModelProvider relying on the default factory gets the base factory wrapped by
     * ad.a_2.U.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ad.a_2.U(this, super.defaultViewModelProviderFactory)
    }

    fun getViewModel(): PrinoLinViewModel {
        return viewModelLazy.value
    }

    /**
     * Only the first call does any work. It reads super.getContext, which bypasses the override
     * above, so the wrapper never wraps itself.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = j(context, this)
            disableGetContextFix = a.a_2.W(super.getContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit field is assigned before super.onCreate, so it is set while the base
        // creation runs; reading it before this line throws UninitializedPropertyAccessException.
        notificationPermissionHelper = NotificationPermissionHelper(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext goes through the overridden getContext and throws IllegalStateException
        // if that returns null.
        val context = requireContext()
        val composeView = o0_2(context)
        val content = ScreenContentLambda(16, this, composeView)
        composeView.setContent(d0.a_2(-1464954168, content, true))
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Cloning with a j built from the inflater and this fragment gives every inflated view the
        // wrapped context instead of the base one.
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(j(inflater, this))
    }

    /*
     * What the screen's references call on the fragment by name (ScreenContentLambda's series kind): the
     * view model's message, network and refresh events, back, and the music-removal notice's help action.
     */

    /** A message of the screen (a string resource) as a toast. */
    fun showMessage(messageId: Int) {
        // requireContext throws when the fragment is detached, so this may only run while it is
        // attached.
        androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A(messageId, 3), requireContext())
    }

    /** The network event: the network error as a toast. */
    fun showNetworkMessage(unit: Unit) = showMessage(com.telberia.podcast.R.string.network_error)

    /** The screen's refresh event: the screen is built again. */
    fun refreshFragment(unit: Unit) {
        // commitNow runs each transaction at once. Detach destroys the view but keeps this
        // fragment and its view models, and attach runs onCreateView again for a fresh compose
        // view. The two transactions must stay separate and in this order.
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }

    fun navigateBack() {
        // The Boolean from popBackStack is ignored, so an empty back stack simply does nothing
        // here.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    /** Opens the support screen (the notice's progress value is not passed on). */
    @Suppress("UNUSED_PARAMETER")
    fun navigateToSupportFragment(progress: Float) {
        // Navigates by destination id alone, with no arguments.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(com.telberia.podcast.R.id.supportFragment)
    }
}
