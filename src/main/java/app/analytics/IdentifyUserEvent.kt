/*
 * Reports the current user's profile and settings to analytics once, as a single identify call
 * built inside a flow that runs on the injected dispatcher. The flow block takes the first value
 * of several repository flows (user profile, streaming-quality preference, queue), reads the
 * selected interests, and computes a country code. These are then combined into one UserIdentity.
 * The block is wrapped together with an ErrorLoggingSuspendLambda that holds this event. The flow
 * emits no values, so its only effect is the identify call.
 */
package app.analytics

import kotlinx.coroutines.flow.Flow
import Pd.J_2 as FlowCollector
import Pd.k_2 as FlowSource
import app.common.flow.FlowUtils
import app.device.AdvertisingIdTask
import app.device.CountryCodeResolver
import app.fetch.SearchDataSource
import app.home.bundle.MusicSetting
import app.home.model2.Interest
import app.imagefullscreen.ErrorLoggingSuspendLambda
import app.player2.PlayerPreferences
import app.queue.DefaultEpisodesQueueRep
import app.startup.Initializable
import analytics2.UserIdentity
import com.bumptech.glide.d_2
import data.comments.CommentsSource
import data.comments.FetchCommentsMapper
import dispatchers.DispatcherProvider

class IdentifyUserEvent(
    private val analyticsService: AnalyticsTracker,
    private val identityRepository: SearchDataSource,
    private val commentsSource: CommentsSource,
    private val countryCodeResolver: CountryCodeResolver,
    private val playerPreferenceRepository: PlayerPreferences,
    private val identityProvider: DefaultEpisodesQueueRep,
    private val dispatcher: DispatcherProvider,
) : d_2(), Initializable {

    override fun id(): String = "IdentifyUserEvent"

    override fun invoke(): Flow<Unit> = FlowUtils.flowOn(
        FlowCollector<Unit>(
            FlowSource {
                // The first emission is cast to app.json.UserProfile, so any other type throws
                // ClassCastException inside the flow.
                val user = FlowUtils.first(identityRepository.observeEnabled(false)) as app.json.UserProfile
                // Only names of interests whose selected flag is true are sent; if none is
                // selected, an empty list is reported.
                val enabledInterests = FetchCommentsMapper(commentsSource).invoke()
                    .filter(Interest::selected)
                    .map(Interest::name)
                val preferredStreamingQuality = FlowUtils.first(playerPreferenceRepository.observeFeatureFlag())
                val queue = FlowUtils.first(identityProvider.observeQueue())
                // The country code comes from a nested flow switched to the resolver's own
                // dispatcher, so AdvertisingIdTask runs there rather than on the outer dispatcher;
                // the single emitted value is cast to String.
                val countryCode = FlowUtils.first(
                    FlowUtils.flowOn(
                        FlowSource { emit(AdvertisingIdTask(countryCodeResolver).run()) },
                        countryCodeResolver.dispatcher,
                    )
                ) as String

                // isSyncOff is true only when the preference equals MusicSetting.Disabled, and
                // queueSize is the item count of the first queue emission.
                analyticsService.identify(
                    UserIdentity(
                        countryCode = countryCode,
                        cloudUserId = user.id,
                        cloudUserEmail = user.email,
                        cloudUserPhone = user.phone,
                        enabledInterests = enabledInterests,
                        isPublic = user.isPublic,
                        isSyncOff = preferredStreamingQuality == MusicSetting.Disabled,
                        queueSize = queue.size,
                        isGuestUser = user.isGuestUser,
                    )
                )
            },
            ErrorLoggingSuspendLambda(this, null, 14),
        ),
        dispatcher,
    )
}
