/*
 * Fragment that shows an audio article's details as Compose content, with Hilt-style component
 * injection. onCreate reads the required "id" argument and asks relatedViewModel to load it as an
 * AudioArticle. onCreateView hosts ArticleDetailsScreen inside a ComposeView. onViewCreated
 * collects articleViewModel state and reacts to timeline events. getContext, onGetLayoutInflater
 * and both onAttach overloads share one lazily created component context and one injected flag.
 */
package com.telberia.podcast.modules.home.article.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.e_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.d_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.telberia.podcast.modules.home.common.DetailsScreen as ScreenHost
import app.articleui.ArticleUiState
import com.telberia.podcast.modules.home.common.ItemLambda as ArticleClickHandler
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragmentArgs
import app.audio.details.DetailsMarker as ArticleDetailsInjector
import app.article.ArticleDetailsViewModel
import com.telberia.podcast.modules.home.common.CallbackLambda as ArticlePlayHandler
import com.telberia.podcast.modules.home.common.CallbackLambda as ArticleSaveHandler
import com.telberia.podcast.modules.home.common.ItemLambda as ArticleShareHandler
import com.telberia.podcast.modules.home.article.presentation.PlayerUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager as FragmentComponents
import cd.j as FragmentContext
import home.data.model.ArticleResponse as ArticleDetails
import com.telberia.podcast.modules.home.common.CallbackLambda as EventHandler
import factories.ViewModelFactoryProvider
import com.telberia.podcast.modules.home.common.CallbackLambda as Action
import com.telberia.podcast.modules.home.common.ItemLambda as Callback
import injection.ComponentHolder
import app.home.model2.Article
import app.home.model2.ContentType
import app.playback2.PlayerViewModel
import app.episode.EpisodeCommentsViewModel as RelatedViewModel
import app.common.NotificationPermissionHelper as ScreenHelper
import com.telberia.podcast.modules.home.article.presentation.ArticleScreens
import app.feature.state.AudioBookErrorState as Failure
import app.feature.state.AudioBookIdleState as Loading
import app.feature.state.AudioBookLoadedState as Success
import androidx.compose.foundation.lazy.LazyListState as ScrollHolder

class ArticleDetailsFragment() : Fragment(), ScreenHost, ComponentHolder {

    /**
     * viewModels() builds these through defaultViewModelProviderFactory, which is overridden
     * below.
     */
    val articleViewModel : ArticleDetailsViewModel by viewModels()
    val relatedViewModel : RelatedViewModel by viewModels()
    val playerViewModel : PlayerViewModel by viewModels()

    @Composable
    fun renderContent(
        uiState: ArticleUiState,
        index: Int,
        enabled: Boolean,
        onRetry: EventHandler,
        onClick: ArticleClickHandler,
        onOpen: EventHandler,
        onSave: ArticleSaveHandler,
        onShare: ArticleShareHandler,
        listState: ScrollHolder,
        onPlay: ArticlePlayHandler,
        onBack: Action,
        onFollow: EventHandler,
        onDownload: EventHandler,
        headerState: ScrollHolder,
        onLinkClick: Callback,
    ) {
        // Failure passes onRetry and the error on; Success casts state.data to ArticleDetails,
        // which throws if the data is any other type.
        when (val state = uiState.state) {
            is Failure -> e_2.h(onRetry, state.error, 0)
            is Loading -> d_2.R(0)
            is Success -> {
                // The banner appears only when a notice is present, and it is emitted before the
                // article body.
                uiState.notice?.let { PlayerUtils.NoticeBanner(it) }
                ArticleScreens.ArticleBody(
                    state.data as ArticleDetails, index, enabled, onPlay, onBack, onOpen, onClick, onSave,
                    onFollow, onShare, listState, headerState, onDownload, onLinkClick, uiState.buttonLabel
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getContext(): Context? {
        // Null is returned only while the platform context is null and contextInjected is false;
        // otherwise the component wrapper is returned, created on first use.
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            ensureComponentContext()
            componentContext
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the superclass factory instead of replacing it, so the injected factory can fall
        // back to it.
        return ViewModelFactoryProvider.forFragment(this, super.defaultViewModelProviderFactory)
    }

    @Composable
    fun articleEffect(article: Article?) {
        if (article != null) {
            // Keyed on Unit, the effect runs once per entry into composition, so a different
            // article passed later does not run it again.
            LaunchedEffect(Unit) {
                articleViewModel.onArticleLoaded(article)
            }
        }
    }

    private var injectionHelper : ScreenHelper? = null

    private var componentContext: FragmentContext? = null

    private var contextInjected = false

    @Volatile
    private var componentManager: FragmentComponents? = null
    private val componentLock = Any()
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        // Both onAttach overloads share this flag, so component lookup happens once whichever one
        // runs first.
        if (!injected) {
            injected = true
            (generatedComponent() as ArticleDetailsInjector).javaClass
        }
    }

    override fun generatedComponent(): Any {
        // Same double-checked locking as the service: one manager per fragment even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponents(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val current = componentContext
        // Throws if the fragment was already attached to a different activity, since a retained
        // fragment would keep a stale context.
        PlayerUtils.checkState(current == null || FragmentComponents.findActivity(current) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ArticleDetailsInjector).javaClass
        }
    }

    fun ensureComponentContext() {
        // Created once; later calls do nothing, so the first context seen stays in use.
        if (componentContext == null) {
            componentContext = FragmentContext(super.getContext(), this)
            contextInjected = ArticleScreens.contextFixDisabled(super.getContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without an arguments bundle nothing is loaded; a missing "id" key and a null "id" value
        // throw different errors.
        injectionHelper = ScreenHelper(this)
        val arguments = arguments
        if (arguments != null) {
            // The class loader is set so the bundle can unmarshal argument classes before the key
            // is checked.
            arguments.classLoader = ArticleDetailsFragmentArgs::class.java.classLoader
            if (!arguments.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = arguments.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            relatedViewModel.load(id, ContentType.AudioArticle)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext goes through the overridden getContext, so the Compose view gets the
        // component context.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ArticleDetailsScreen(this@ArticleDetailsFragment, composeView)
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "Add to timeline" (signed-in users) opens the comment editor with the loaded article as
        // the draft (DispatchingLambda 15).
        viewLifecycleOwner.lifecycleScope.launch {
            articleViewModel.state.collect { state ->
                if (state.onAddCommentToTimeline?.consume() != null) {
                    app.main.DispatchingLambda(15, this@ArticleDetailsFragment, state).invoke(null)
                }
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with the component context, so inflated views see the same
        // wrapper as getContext.
        return inflater.cloneInContext(FragmentContext(inflater, this))
    }

}
