/*
 * Shows an audiobook's details as a fragment whose view is a compose view, backed by three view
 * models: details, episode comments and a shared one. onCreate checks the required "id" argument
 * and starts loading comments for it before the base creation runs. Attachment wraps the context
 * once and looks up the component through a(). screenContent picks an error, idle or loaded
 * rendering from state.result, and contentEventEffect runs a ContentEvent handler. refreshFragment
 * rebuilds the view while keeping the fragment.
 */
package com.telberia.podcast.modules.home.audio_book.presentation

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
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragmentArgs
import app.audiobook.details.AudioBookDetailsViewModel
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookFragmentLambda
import app.audiobook.details.AudiobookDetailsMarker as AudioBookInjector
import com.telberia.podcast.modules.home.common.OwnerFactoryLambda as BookFactoryLambda
import com.telberia.podcast.modules.home.common.ItemLambda as ChapterLambda
import com.telberia.podcast.modules.home.audio_book.presentation.ContentEventEffect
import com.telberia.podcast.modules.home.common.ItemLambda as PlayLambda
import com.telberia.podcast.modules.home.common.ItemLambda as BookActionLambda
import com.telberia.podcast.modules.home.common.ItemLambda as DownloadLambda
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookScreen
import app.home.model2.AudioBook as AudioBookDetails
import app.audiobookui.AudioBookUiState as AudioBookDetailsState
import com.telberia.podcast.modules.home.common.OwnerStoreLambda as LazyStoreLambda
import com.telberia.podcast.modules.home.audio_book.presentation.EffectRestarter
import cd.f_2
import cd.j
import app.episode.EpisodeCommentsViewModel
import app.common.NotificationPermissionHelper
import app.bridge.ScreenContentLambda
import com.telberia.podcast.modules.home.audio_book.presentation.ContentEvent
import app.home.model2.ContentType
import ed.b_2
import com.telberia.podcast.modules.home.common.ItemLambda as ListItemLambda
import app.feature.state.AudioBookErrorState as ErrorResult
import app.feature.state.AudioBookIdleState as LoadingResult
import app.feature.state.AudioBookLoadedState as SuccessResult
import com.telberia.podcast.modules.home.audio_book.presentation.DetailsContentRestarter
import com.telberia.podcast.modules.home.common.DetailsScreen
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.OwnerProducerLambda as ProducerLambda
import app.refresh.RefreshViewModel as SharedDetailsViewModel
import com.telberia.podcast.modules.home.common.ItemLambda as EpisodeLambda

class AudioBookDetailsFragment : Fragment(), DetailsScreen, b_2 {

    /**
     * Made on first need and kept for the life of the fragment; onAttach(Activity) checks its base
     * against each new activity.
     */
    var componentContext: j? = null
    var disableGetContextFix = false

    /**
     * The unlocked read in a() relies on this being volatile to see a manager that another thread
     * created under the lock.
     */
    @Volatile
    var componentManager: f_2? = null
    lateinit var notificationPermissionHelper: NotificationPermissionHelper
    val componentManagerLock = Any()
    /**
     * Whichever onAttach overload runs first does the component lookup, and the other one skips
     * it.
     */
    var injected = false
    val detailsViewModelLazy: q_2<AudioBookDetailsViewModel>
    val commentsViewModelLazy: q_2<EpisodeCommentsViewModel>
    val sharedViewModelLazy: q_2<SharedDetailsViewModel>

    /**
     * Three view models, each with its own owner chain from AudioBookFragmentLambda (kinds 1, 2
     * and 0) and its own BookFactoryLambda. Only their producers are built here, and each view
     * model is made on first read.
     */
    init {
        val detailsOwnerProducer = AudioBookFragmentLambda(this, 1)
        val mode = nd.j.NONE
        val detailsOwner = ae.e_2.W(mode, ProducerLambda(detailsOwnerProducer, 18))
        val detailsViewModelClass = AudioBookDetailsViewModel::class
        val detailsStoreProducer = LazyStoreLambda(detailsOwner, 3)
        val detailsExtrasProducer = LazyStoreLambda(detailsOwner, 4)
        val detailsFactoryProducer = BookFactoryLambda(this, detailsOwner, 2)
        detailsViewModelLazy = q_2(detailsViewModelClass, detailsStoreProducer, detailsFactoryProducer, detailsExtrasProducer)
        // This is the view model that onCreate touches first, through getCommentsViewModel.
        val commentsOwnerProducer = AudioBookFragmentLambda(this, 2)
        val commentsOwner = ae.e_2.W(mode, ProducerLambda(commentsOwnerProducer, 19))
        val commentsViewModelClass = EpisodeCommentsViewModel::class
        val commentsStoreProducer = LazyStoreLambda(commentsOwner, 5)
        val commentsExtrasProducer = LazyStoreLambda(commentsOwner, 6)
        val commentsFactoryProducer = BookFactoryLambda(this, commentsOwner, 0)
        commentsViewModelLazy = q_2(commentsViewModelClass, commentsStoreProducer, commentsFactoryProducer, commentsExtrasProducer)
        val sharedOwnerProducer = AudioBookFragmentLambda(this, 0)
        val sharedOwner = ae.e_2.W(mode, ProducerLambda(sharedOwnerProducer, 17))
        val sharedViewModelClass = SharedDetailsViewModel::class
        val sharedStoreProducer = LazyStoreLambda(sharedOwner, 1)
        val sharedExtrasProducer = LazyStoreLambda(sharedOwner, 2)
        val sharedFactoryProducer = BookFactoryLambda(this, sharedOwner, 1)
        sharedViewModelLazy = q_2(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer, sharedExtrasProducer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper exists before the lookup, so anything reached from a() already gets
        // componentContext from getContext.
        initializeComponentContext()
        // The component is resolved only once per instance.
        if (!injected) {
            injected = true
            // Only the cast's success matters; a component of another type throws
            // ClassCastException on the first attach.
            a() as AudioBookInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // The condition holds only when there is no wrapper yet, or when f_2.c of the existing
        // wrapper is the same activity object.
        S_2.G(
            contextWrapper == null || f_2.c(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            a() as AudioBookInjector
        }
    }

    /**
     * Creates this fragment's f_2 at most once, even under concurrent calls, and hands every call
     * to its a().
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
        state: AudioBookDetailsState,
        selectedIndex: Int,
        enabled: Boolean,
        onRetry: CallbackLambda,
        onBackClick: CallbackLambda,
        onShareClick: CallbackLambda,
        onChapterClick: ChapterLambda,
        onPlayClick: PlayLambda,
        onItemClick: ListItemLambda,
        onEpisodeClick: EpisodeLambda,
        onBookAction: BookActionLambda,
        onFollowClick: CallbackLambda,
        onMoreClick: CallbackLambda,
        onItemLongClick: ListItemLambda,
        onDownloadClick: DownloadLambda,
        composer: p_2,
        changed: Int
    ) {
        // Pairs with endRestartGroup at the end; both the skip path and every branch pass through
        // it.
        composer.startRestartGroup(-1906859041)
        // dirty holds state in slot 0 through onEpisodeClick in slot 9 on top of the caller's
        // changed bits. For selectedIndex in slot 1, an unchanged value adds 16 and a changed one
        // adds 32.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(selectedIndex)) 32 else 16) or
            (if (composer.changed(enabled)) 256 else 128) or (if (composer.changedInstance(onRetry)) 2048 else 1024) or
            (if (composer.changedInstance(onBackClick)) 16384 else 8192) or (if (composer.changedInstance(onShareClick)) 131072 else 65536) or
            (if (composer.changedInstance(onChapterClick)) 1048576 else 524288) or (if (composer.changedInstance(onPlayClick)) 8388608 else 4194304) or
            (if (composer.changedInstance(onItemClick)) 67108864 else 33554432) or (if (composer.changedInstance(onEpisodeClick)) 536870912 else 268435456)
        // dirty1 holds onBookAction through onItemLongClick in slots 0 to 3, with 0x46000 ORed in
        // as a constant.
        val dirty1 = 0x46000 or (if (composer.changedInstance(onBookAction)) 4 else 2) or (if (composer.changedInstance(onFollowClick)) 32 else 16) or
            (if (composer.changedInstance(onMoreClick)) 256 else 128) or (if (composer.changedInstance(onItemLongClick)) 2048 else 1024)
        // Skips recomposition when no parameter has changed.
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb6db) == 9362 && composer.skipping) {
            // 9362 is the "same" pattern for dirty1's low slots under mask 0xb6db; a change such
            // as onFollowClick adding 32 instead of 16 breaks it and the body runs.
            composer.skipToGroupEnd()
        } else {
            // state.result chooses the branch, and only the loaded case reads result.data.
            val result = state.result
            if (result is ErrorResult) {
                composer.startReplaceGroup(2138043318)
                // Shifting dirty right by 9 and masking with 0xe brings onRetry's slot 3 bits
                // (1024 or 2048) down to the callee's slot 0; for example, 2048 shr 9 = 4 marks it
                // as changed.
                android.support.v4.media.session.e_2.h(onRetry, result.error, 0, composer, (dirty shr 9) and 0xe)
                composer.endReplaceGroup()
            } else if (result is LoadingResult) {
                composer.startReplaceGroup(2138048436)
                androidx.core.widget.d_2.R(0, composer)
                composer.endReplaceGroup()
            } else {
                if (result !is SuccessResult) {
                    // A result that is not error, idle or loaded throws here instead of drawing
                    // nothing.
                    throw D0.e(2138042353, composer, false)
                }
                composer.startReplaceGroup(1855118403)
                // The inner group wraps only the optional message, so whether the message is
                // present does not shift the groups of the screen content after it.
                composer.startReplaceGroup(2138052076)
                val message = state.message
                if (message != null) {
                    S_2.A(message, composer, 0)
                }
                composer.endReplaceGroup()
                // The cast throws ClassCastException if a loaded result carries any other data
                // type.
                val details = result.data as AudioBookDetails
                // Both changed words for AudioBookScreen.content are repacked to that call's
                // argument order, with constant bits ORed into some slots. For example, shifting
                // dirty right by 21 and masking with 0x7e moves onPlayClick (bits 22 to 24) and
                // onItemClick (bits 25 to 27) into the two low slots of the second word, so a
                // changed onPlayClick's 8388608 becomes 4.
                val dirtyShl3 = dirty shl 3
                AudioBookScreen.content(
                    details, selectedIndex, enabled, onEpisodeClick, onBookAction, onShareClick, onBackClick,
                    onChapterClick, onFollowClick, onPlayClick, onItemClick, onItemLongClick, onMoreClick,
                    onDownloadClick, composer,
                    (dirtyShl3 and 0x1c00) or ((dirtyShl3 and 0x380) or 0x40) or ((dirty shr 15) and 0xe000) or
                        ((dirty1 shl 15) and 0x70000) or (dirtyShl3 and 0x380000) or ((dirty shl 9) and 0x1c00000) or
                        ((dirty shl 6) and 0xe000000) or ((dirty1 shl 24) and 0x70000000),
                    ((dirty shr 21) and 0x7e) or ((dirty1 shr 3) and 0x380) or ((dirty1 shl 3) and 0x1c00) or 0x6000
                )
                composer.endReplaceGroup()
            }
        }
        // The scope is null when nothing in the group can invalidate it; otherwise
        // DetailsContentRestarter replays this call with the same arguments and the original
        // changed value.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DetailsContentRestarter(
                this, state, selectedIndex, enabled, onRetry, onBackClick, onShareClick, onChapterClick, onPlayClick,
                onItemClick, onEpisodeClick, onBookAction, onFollowClick, onMoreClick, onItemLongClick,
                onDownloadClick, changed, 2
            ))
        }
    }

    /**
     * A missing base context gives null unless disableGetContextFix is set; once built, the same
     * componentContext is returned on every later call.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Any provider relying on the default gets the base factory wrapped by ad.a_2.U.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ad.a_2.U(this, super.defaultViewModelProviderFactory)
    }

    fun contentEventEffect(event: ContentEvent, composer: p_2, changed: Int) {
        // ContentEventEffect, built from this fragment and the event, goes to V.d_2.f together
        // with Unit, a value that is the same on every call.
        composer.startRestartGroup(965569960)
        val unit = Unit
        V.d_2.f(ContentEventEffect(this, event, null), composer, unit)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // When recomposed, this restarter replays the same event with the original changed
            // value.
            scope.updateScope(EffectRestarter(this, event, changed, 17))
        }
    }

    /**
     * The first read creates the comments view model; onCreate makes that read before any view
     * exists.
     */
    fun getCommentsViewModel(): EpisodeCommentsViewModel {
        return commentsViewModelLazy.value
    }

    fun getDetailsViewModel(): AudioBookDetailsViewModel {
        return detailsViewModelLazy.value
    }

    fun initializeComponentContext() {
        // The body runs only once, and it reads super.getContext directly so the override is not
        // involved.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = j(context, this)
            disableGetContextFix = a.a_2.W(super.getContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The helper is set first so it exists for the rest of creation.
        notificationPermissionHelper = NotificationPermissionHelper(this)
        // With no arguments bundle, no comments are loaded and no error is raised.
        val bundleArgs = arguments
        if (bundleArgs != null) {
            // Setting the class loader first lets the bundle unparcel its values with this
            // module's classes.
            bundleArgs.setClassLoader(AudioBookDetailsFragmentArgs::class.java.classLoader)
            // A missing key and a null value each throw IllegalArgumentException before
            // super.onCreate, so creation never goes past here without an id.
            if (!bundleArgs.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = bundleArgs.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            // Runs once per onCreate, so comments are requested before the compose content first
            // reads this view model.
            getCommentsViewModel().loadComments(id, ContentType.AudioBook)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the overridden getContext returns null; ScreenContentLambda
        // kind 20 receives this fragment and the view.
        val context = requireContext()
        val composeView = o0_2(context)
        val content = ScreenContentLambda(20, this, composeView)
        composeView.setContent(d0.a_2(-1733830289, content, true))
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Views inflated from the returned inflater see the j wrapper for this fragment rather
        // than the base context.
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(j(inflater, this))
    }

    /**
     * The screen's refresh event (ScreenContentLambda's audiobook kind calls it by reflective reference): the
     * screen is built again.
     */
    fun refreshFragment(unit: Unit) {
        // Each transaction is committed synchronously. Detach destroys the view and attach runs
        // onCreateView again, while the fragment, its arguments and its view models stay. So
        // onCreate and its comment load do not run again.
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }
}
