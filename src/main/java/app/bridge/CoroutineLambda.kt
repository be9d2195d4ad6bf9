/*
 * Turns one class into many two-argument suspend functions, one per integer case id, that mostly
 * forward into a flow collector a flow built from a captured view model, repository, interactor or
 * function. The constructor fixes the case id and the captured object, and invoke dispatches on
 * that id. Each branch casts the first argument to a collector, the second to the value it expects
 * and the captured object to its owner type, so a mismatched id and object throws
 * ClassCastException. Instances hold no mutable state of their own, though cases 7 and 18 change
 * state in the objects they capture.
 */
package app.bridge

import accumulate.ContentAccumulator
import app.auth.impl.AuthRepositoryImpl
import app.bookmarks.BookmarksViewModel
import collectors.ForwardingCollector
import com.telberia.podcast.modules.core.data.ResponseWrapper
import com.telberia.podcast.modules.home.domain.SectionType
import app.episode.MediaActionViewModel
import content.ContentCollector
import content.ContentStore
import contentfeed.ContentFeedViewModel
import contentflow.ContentItemsFlow
import contentmap.ContentMapper
import debuglog.DebugLog
import details.DetailsErrorHandler
import details.DetailsState
import details.DetailsStateHandler
import details.DetailsViewModel
import detailsdata.DetailsRequest
import app.downloads.AllHistoryViewModel
import app.downloads.DownloadsViewModel
import app.downloads.LibraryAudioBooksViewModel
import app.downloads.EvraLioEpisodeViewModel
import feed.FeedCollector
import feed.FeedTransform
import feed.FeedViewModel
import filters.ContentFilter
import app.bridge.MappedFlow
import flowops.ProgressTracker
import flows.ValueFlow
import flowutil.CombinedFlow
import app.auth3.AuthRepository as UserRepository
import handlers.FallbackHandler
import podcast.search.SearchResultsCoroutine as HomeContentCombiner
import app.home.model2.ArticleDisplayType as AudioArticleLayout
import app.home.model2.AudioBookLayout
import app.home.model2.EpisodeLayout as DefaultLayout
import homemodel.FeedRequest
import app.home.model2.HomeSection
import app.home.model2.SectionLayout as ItemLayout
import importing.ImportSubscriptionsChecker
import app.continuation.SearchInteractor as FlowInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import listing.ListingErrorHandler
import listing.ListingState
import listing.ListingStateHandler
import listing.ListingViewModel
import listingdata.ListingRequest
import logging.LoggerProvider
import mapping.SectionItemsFlow
import offers.OfferDetails
import paging.PagingState
import paywall.Offer
import paywall2.PaywallViewModel
import pricing.PriceItemsFlow
import pricing.PriceListTransform
import app.home.request.SubscriptionPrice
import profile.ProfileErrorHandler
import profile.ProfileStateHandler
import profile.ProfileViewModel
import progress.ProgressEvent
import refresh.AutoRefreshSource
import reporting.ErrorReporter
import saved.SavedEpisodesViewModel
import schedule.ScheduleLoadBlock
import schedule.ScheduleViewModel
import app.continuation.SearchInteractor
import search.SearchParams
import searchpaging.SearchPageBlock
import searchpaging.SearchPager
import app.home.screen.SectionListingViewModel
import settings.SettingsMapper
import settings.SettingsRepository
import settings.SettingsViewModel
import app.share.ScreenshotRequest
import app.share.SocialShareController
import snapshot.CaptureBoundsBlock
import snapshot.CaptureResultHandler
import app.startup.SplashInitializer
import app.auth2.LocalStore
import subscription.PriceListRequest
import app.subscription.RevenueCatRepository

/**
 * Suspend lambdas taking a receiver (mostly a flow collector) and one value;
 * [caseId] selects which one runs on [captured].
 */
class CoroutineLambda(
    private val caseId: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Wraps a one-argument suspend function as case 13: invoke calls it with the second argument
     * and emits its single result into the collector given as the first argument.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(13, transform)

    /**
     * The compiled build's shape (completion, captured value, case id) that view models and flow
     * helpers call. The completion is supplied when the lambda is invoked, so it is not kept. The
     * callers number the item observers differently from the branches below, so those are picked
     * by the captured view model's type; every other case id is used as given.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(completion: Any?, captured: Any?, caseId: Int) : this(observerCase(captured, caseId), captured)

    private companion object {
        // Only the four listed view model types are remapped, to cases 1 to 4, whatever id the
        // caller passed. For example, a DownloadsViewModel passed with id 0 runs case 4. Any other
        // captured object keeps its id, so a BookmarksViewModel with id 5 stays 5 and a
        // SavedEpisodesViewModel relies on the caller passing 25.
        fun observerCase(captured: Any?, caseId: Int): Int = when (captured) {
            is LibraryAudioBooksViewModel -> 1
            is EvraLioEpisodeViewModel -> 2
            is AllHistoryViewModel -> 3
            is DownloadsViewModel -> 4
            else -> caseId
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (caseId) {
            // Loads the item for the given id and runs that flow together with an ItemErrorHandler
            // bound to the same view model. Everything that produces is forwarded until it
            // completes.
            0 -> {
                val collector = first as FlowCollector<Any?>
                val id = second as String
                val viewModel = captured as ItemViewModel
                val source = viewModel.loadItem.execute(id)
                collector.emitAll(Pd.J_2(ItemErrorHandler(viewModel, null), source))
            }

            // Cases 1 to 5 and 25 share one shape: the screen's item list is joined with its
            // playback states through observeItems. emitAll keeps this call suspended for as long
            // as that observer flow runs.
            1 -> {
                val collector = first as FlowCollector<Any?>
                val items = second as List<*>
                collector.emitAll((captured as LibraryAudioBooksViewModel).observeItems(items))
            }

            2 -> {
                val collector = first as FlowCollector<Any?>
                val items = second as List<*>
                collector.emitAll((captured as EvraLioEpisodeViewModel).observeItems(items))
            }

            3 -> {
                val collector = first as FlowCollector<Any?>
                val items = second as List<*>
                collector.emitAll((captured as AllHistoryViewModel).observeItems(items))
            }

            4 -> {
                val collector = first as FlowCollector<Any?>
                val items = second as List<*>
                collector.emitAll((captured as DownloadsViewModel).observeItems(items))
            }

            5 -> {
                val collector = first as FlowCollector<Any?>
                val items = second as List<*>
                collector.emitAll((captured as BookmarksViewModel).observeItems(items))
            }

            6 -> {
                val collector = first as FlowCollector<Any?>
                // The Result is only type-checked, and its value does not change what is emitted.
                // The output is always the user repository's snapshot flow.
                second as Result<*>
                val repository = (captured as FlowInteractor).source as UserRepository
                collector.emitAll(repository.snapshot())
            }

            7 -> {
                // All casts happen before any side effect. The failure is logged first, then the
                // stored preferences are cleared, and only after that does emitAll start
                // collecting the user updates.
                val repository = captured as AuthRepositoryImpl
                val collector = first as FlowCollector<Any?>
                val failure = second as Throwable
                ErrorReporter.logError("UserLogout", "invoke: ", failure)
                (repository.localStore as LocalStore).preferences.clear()
                collector.emitAll((repository.userRepository as UserRepository).updates())
            }

            // The whole results array is emitted as one value after the log line, not element by
            // element.
            8 -> {
                val collector = first as FlowCollector<Any?>
                val results = second as Array<nd.l_2>
                val logger = LoggerProvider.get()
                captured as app.startup.CombineTransform
                logger.debug("RunSplashInitializables", "Finished $results")
                collector.emit(results)
            }

            // Each call takes a fresh source from viewModel.feed. The source is then collected
            // through a FeedCollector that carries the request, so values reach the original
            // collector only through that wrapper and the FeedTransform.
            9 -> {
                val collector = first as FlowCollector<Any?>
                val request = second as FeedRequest
                val viewModel = captured as FeedViewModel
                val source = viewModel.feed.invoke()
                val transform = FeedTransform(viewModel, null)
                // Same as emitAll, with the collector wrapped first
                Pd.H0_2.s(collector)
                val downstream = FeedCollector(collector, request, 0)
                source.collect(Pd.e0_2(1, downstream, transform))
            }

            // Loads the profile for the id, routes it through the profile error handler, then
            // through the profile state handler, and forwards the result.
            10 -> {
                val collector = first as FlowCollector<Any?>
                val id = second as String
                val viewModel = captured as ProfileViewModel
                val source = viewModel.loadProfile.execute(id)
                val handled = Pd.J_2(ProfileErrorHandler(viewModel, null), source)
                collector.emitAll(Pd.F_2(handled, ProfileStateHandler(viewModel, null)))
            }

            11 -> {
                val collector = first as FlowCollector<Any?>
                // The request pairs the id held in the current DetailsState with the argument id.
                // If the view model's state is not a DetailsState, the cast throws before anything
                // is loaded.
                val id = second as String
                val viewModel = captured as DetailsViewModel
                val source = viewModel.loadDetails.execute(
                    DetailsRequest((viewModel.currentState() as DetailsState).id, id)
                )
                val handled = Pd.J_2(DetailsErrorHandler(viewModel, null), source)
                collector.emitAll(Pd.F_2(handled, DetailsStateHandler(viewModel, null)))
            }

            12 -> {
                val collector = first as FlowCollector<Any?>
                // Same sequence as case 11, with ListingState supplying the first id of the
                // ListingRequest.
                val id = second as String
                val viewModel = captured as ListingViewModel
                val source = viewModel.loadListing.execute(
                    ListingRequest((viewModel.currentState() as ListingState).id, id)
                )
                val handled = Pd.J_2(ListingErrorHandler(viewModel, null), source)
                collector.emitAll(Pd.F_2(handled, ListingStateHandler(viewModel, null)))
            }

            13 -> {
                val collector = first as FlowCollector<Any?>
                val value = (captured as suspend (Any?) -> Any?).invoke(second)
                collector.emit(value)
            }

            // The array must hold at least five values in this order: three lists, then two
            // ResponseWrappers. Fewer values throw ArrayIndexOutOfBoundsException, and any extra
            // values are ignored. The combiner's one result is emitted once.
            14 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val firstList = values[0]
                val secondList = values[1]
                val thirdList = values[2]
                val firstResponse = values[3]
                val secondResponse = values[4]
                val combiner = captured as HomeContentCombiner
                val combined = (combiner as suspend (List<*>, List<*>, List<*>, ResponseWrapper<*>, ResponseWrapper<*>) -> Any?)(
                    firstList as List<*>,
                    secondList as List<*>,
                    thirdList as List<*>,
                    firstResponse as ResponseWrapper<*>,
                    secondResponse as ResponseWrapper<*>,
                )
                collector.emit(combined)
            }

            // The layout is picked by section type. AudioArticle gets the article PairGrid,
            // AudioBook gets the audiobook List, and any other type, including one with an ordinal
            // below, gets the default PairGrid.
            15 -> {
                val collector = first as FlowCollector<Any?>
                val section = second as HomeSection<*>
                val viewModel: MediaActionViewModel<*> = captured as SectionListingViewModel
                val type = section.type
                val layout: ItemLayout = if (type == SectionType.AudioArticle) {
                    AudioArticleLayout.PairGrid
                } else if (type == SectionType.AudioBook) {
                    AudioBookLayout.List
                } else {
                    DefaultLayout.PairGrid
                }
                val ordinal = type.ordinal
                val items = section.items
                // Section types are matched by their ordinal
                val sectionFlow: Flow<Any?> = when (ordinal) {
                    0 -> CombinedFlow(SectionItemsFlow(viewModel.observeItems(items), 2), section, layout)
                    7 -> CombinedFlow(SectionItemsFlow(viewModel.observeItems(items), 3), section, layout, 0.toByte())
                    8 -> CombinedFlow(SectionItemsFlow(viewModel.observeItems(items), 4), section, layout, '\u0000')
                    else -> ValueFlow(section, 13)
                }
                collector.emitAll(sectionFlow)
            }

            // Builds a new flow around ScheduleLoadBlock for the repository and date on every
            // call. The block runs only when that flow is collected through the
            // ForwardingCollector.
            16 -> {
                val collector = first as FlowCollector<Any?>
                val date = second as String
                val repository = (captured as ScheduleViewModel).repository
                val source = flow(ScheduleLoadBlock(repository, date, null))
                // Same as emitAll, with the collector wrapped first
                Pd.H0_2.s(collector)
                source.collect(ForwardingCollector(collector, 15))
            }

            17 -> {
                val collector = first as FlowCollector<Any?>
                // The Unit argument only triggers the call. Settings are observed, passed through
                // SettingsMapper and then FallbackHandler, and forwarded.
                second as Unit
                val source = ((captured as SettingsViewModel).repository as SettingsRepository).observe()
                val mapped = Pd.f0_2(source, SettingsMapper(2, null), 1)
                collector.emitAll(Pd.J_2(mapped, FallbackHandler(3, 4, null)))
            }

            18 -> {
                val collector = first as FlowCollector<Any?>
                val interactor = captured as SearchInteractor
                val params = second as SearchParams
                val query = params.query
                val pager = interactor.pager as SearchPager
                val text = query.text
                // A new query or a forced refresh starts paging over
                if (pager.pagingState.query != text || params.forceRefresh) {
                    pager.pagingState = PagingState(30, false, null, null, 30)
                }
                // When the kept state says there is nothing more, an empty flow is emitted and the
                // collector returns at once without a page request.
                val results: Flow<Any?> = if (!pager.pagingState.hasMore) {
                    emptyFlow()
                } else {
                    flow(SearchPageBlock(pager, text, null))
                }
                // flowOn moves the page loading onto the interactor's dispatcher, while emission
                // into the collector stays in the caller's context.
                collector.emitAll(results.flowOn(interactor.dispatcher as Td.e_2))
            }

            19 -> {
                captured as ProgressTracker
                val collector = first as FlowCollector<Any?>
                val event = second as ProgressEvent
                // The event is forwarded unchanged, and the lambda answers false for it.
                collector.emit(event)
                event.completed
                return false
            }

            20 -> {
                val collector = first as FlowCollector<Any?>
                val params = second as List<*>
                val interactor = captured as FlowInteractor
                // The two flowOn calls split the work. Observing the local queries and building
                // ContentItemsFlow run on the store's dispatcher, while ContentMapper and
                // MappedFlow run on the interactor's dispatcher. Swapping their order would move
                // that work to the other dispatcher.
                val store = interactor.source as ContentStore
                val upstream = store.local.queries.observe()
                val items = ContentItemsFlow(upstream, 24).flowOn(store.dispatcher)
                val latest = Pd.H0_2.w(ContentMapper(interactor, params, null), items)
                val result = MappedFlow(latest, params, 8).flowOn(interactor.dispatcher as Td.e_2)
                collector.emitAll(result)
            }

            21 -> {
                val collector = first as FlowCollector<Any?>
                (second as Number).toLong()
                // The numeric argument only has to be a Number. The wait before reload is fixed at
                // 2000 ms, and this call stays suspended through it.
                delay(2000L)
                collector.emitAll((captured as AutoRefreshSource).reload())
            }

            22 -> {
                val collector = first as FlowCollector<Any?>
                val request = second as ScreenshotRequest?
                val shareFlow: Flow<Any?> = if (request != null) {
                    val capturer = (captured as SocialShareController).capturer
                    val view = request.view
                    val bounds = request.bounds
                    val capture = flow(CaptureBoundsBlock(bounds, view, null))
                    val mapped = MappedFlow(capture, capturer, 29)
                    val handled = Pd.f0_2(mapped, CaptureResultHandler(capturer, null), 1)
                    MappedFlow(handled, request, 28)
                } else {
                    ValueFlow(null, 13)
                }
                collector.emitAll(shareFlow)
            }

            23 -> {
                val collector = first as FlowCollector<Any?>
                val failure = second as Throwable
                // On success the loaded list, or null, is emitted once and the call ends normally.
                // The failure in the second argument is used only when the reload fails too.
                val result = (captured as RevenueCatRepository).offeringsClient.loadOfferings()
                if (result.isSuccess) {
                    collector.emit(result.getOrNull() as List<*>?)
                }
                // A failed retry rethrows the original error
                if (result.exceptionOrNull() != null) {
                    throw failure
                }
            }

            24 -> {
                val collector = first as FlowCollector<Any?>
                val filter = second as ContentFilter
                // The store's flow is combined with an initial value through a ContentAccumulator
                // holding the filter and view model. The combined values reach the collector only
                // through ContentCollector.
                val viewModel = captured as ContentFeedViewModel
                val source = (viewModel.store as ContentStore).invoke()
                val initial = od.t_2.a
                val combined = CombinedFlow(initial, source, ContentAccumulator(filter, viewModel, null))
                // Same as emitAll, with the collector wrapped first
                Pd.H0_2.s(collector)
                combined.collect(ContentCollector(collector, 9))
            }

            25 -> {
                val collector = first as FlowCollector<Any?>
                val items = second as List<*>
                collector.emitAll((captured as SavedEpisodesViewModel).observeItems(items))
            }

            // This case is not a collector lambda: it maps an offer and its details to a Triple
            // that also holds the price list. The debug line is written on every call, before the
            // cache is checked.
            26 -> {
                val offer = first as Offer
                val details = second as OfferDetails
                val priceList = (captured as PaywallViewModel).priceList
                val offerId = offer.offerId
                val repository = priceList.repository as RevenueCatRepository
                DebugLog.v("RevenueCatRepo", "getSubscriptionPriceList via offerId: called")
                val cache = repository.priceCache
                // Cached prices are used when present, otherwise they are requested
                val prices: Flow<Any?> = if (cache.isNotEmpty()) {
                    // The list is sized to the cache, and prices keep the cache map's iteration
                    // order.
                    val list = ArrayList<SubscriptionPrice>(cache.size)
                    for (entry in cache.entries) {
                        list.add(entry.value as SubscriptionPrice)
                    }
                    ValueFlow(list, 13)
                } else {
                    // The price request runs only when the cache is empty.
                    repository.priceFlow(PriceListRequest(repository, offerId, null))
                }
                // The price flow is mapped through PriceListTransform on the price list's
                // dispatcher, and the result below is cast to a nullable List before it goes into
                // the Triple.
                val mapped = Pd.f0_2(PriceItemsFlow(prices, 0), PriceListTransform(2, null), 1)
                    .flowOn(priceList.dispatcher)
                val list = Pd.H0_2.u(mapped) as List<*>?
                return Triple(offer, details, list)
            }

            else -> {
                // Any case id outside 0 to 26, such as 27 or a negative number, lands here. The
                // failure is logged under the checker's own tag and false is emitted instead of
                // rethrowing.
                val collector = first as FlowCollector<Any?>
                val failure = second as Throwable
                val logger = LoggerProvider.get()
                val tag = (captured as ImportSubscriptionsChecker).logTag
                logger.error(tag, "shouldRedirectToImportSubscriptions: ", failure)
                collector.emit(false)
            }
        }
        // Every branch that emits or forwards into a collector ends here with Unit.
        return Unit
    }
}

/**
 * The items of a list screen joined with their playback states, as the screen's item observers
 * emit them (the view model's wrapEpisodes).
 */
@Suppress("UNCHECKED_CAST")
private fun MediaActionViewModel<*>.observeItems(items: List<*>): Flow<Any?> = wrapEpisodes(items as List<Any?>)
