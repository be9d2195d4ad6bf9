/*
 * Dispatches on kind to one of eight flow-collecting behaviors. value, context and collector are
 * untyped and are cast inside each branch, so kind must match what the creator passed in or a
 * ClassCastException is thrown. Most branches perform a side effect and then forward Unit to the
 * downstream collector. Kind 3 and the final branch forward a value instead. Kind 6 treats
 * collector as a list and writes a Boolean state without emitting anything.
 */
package app.download2

import app.analytics.AnalyticsTracker
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import androidx.compose.runtime.MutableState
import com.telberia.podcast.modules.downloader.domain.handler.DeleteListenedEpisodeJob
import app.feed.flow.DownloadSettings
import app.follow2.FollowActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.main.AppLogger
import app.player3.Active
import app.home.request.PlanTypeUpdater
import app.home.request.PlanResult
import app.home.request.SuccessResult
import app.json.UserProfile
import app.services.AppServices
import app.startup.StartupInitializer
import app.subscription.ResultSetter
import app.auth5.SyncJob
import timeline.UserTimelineProfileDetails
import analytics2.AdjustAttributionData
import analytics2.UserProperty

class MultiStepCollector(
    @JvmField
    val kind: Int,
    @JvmField
    val collector: Any?,
    @JvmField
    val context: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val downloadSettings = value as DownloadSettings
                // When downloads are disabled nothing is fetched, but Unit still goes downstream.
                if (downloadSettings.enabled) {
                    SyncJob.downloadLatestItems(context as SyncJob, downloadSettings)
                }
                (collector as FlowCollector<Any?>).emit(Unit)
                return Unit
            }
            // Same as kind 0, except that it calls downloadLatestFeedItems.
            1 -> {
                val downloadSettings = value as DownloadSettings
                if (downloadSettings.enabled) {
                    SyncJob.downloadLatestFeedItems(context as SyncJob, downloadSettings)
                }
                (collector as FlowCollector<Any?>).emit(Unit)
                return Unit
            }
            // Schedules DeleteListenedEpisodeJob with job id 1 and a minimum delay of one day. The
            // current item's id goes into the job extras under EPISODE_KEY.
            2 -> {
                val episode = value as Active
                val startup = context as StartupInitializer
                // Here startup.secondary must be a Context, while kind 5 casts secondary to
                // AnalyticsTracker. The StartupInitializer passed in therefore differs by kind.
                val context2 = startup.secondary as Context
                val jobInfo = ComponentName(context2, DeleteListenedEpisodeJob::class.java)
                val jobInfo2 = JobInfo.Builder(1, jobInfo)
                jobInfo2.setMinimumLatency(86_400_000) // 1 day in ms
                val extras = DeleteListenedEpisodeJob.JOB_ID
                val currentItem = episode.currentItem
                val jobId = currentItem.id
                val persistableBundle = PersistableBundle()
                persistableBundle.putString("EPISODE_KEY", jobId)
                jobInfo2.setExtras(persistableBundle)
                val jobScheduler = context2.getSystemService("jobscheduler") as JobScheduler
                val schedule = jobScheduler.schedule(jobInfo2.build())
                val appLogger = AppLogger.logger
                val logger = AppServices.logger()
                // JobScheduler.schedule returns 1 (RESULT_SUCCESS) when the job is accepted. The
                // outcome is only written to the debug log.
                val scheduled = schedule == 1
                val message = "onFinishedListening() called with: episode = " + currentItem + " jobScheduled isSuccess= " + scheduled
                AppLogger.debug("AutoRemoveDownloadedEpisodeAfterFinished", message)
                (collector as FlowCollector<Any?>).emit(Unit)
                return Unit
            }
            3 -> {
                val subscriptionResult = value as PlanResult
                // Only a SuccessResult triggers a subscription sync. Unlike kinds 0 to 2, the
                // PlanResult itself is passed downstream, whatever its type.
                if (subscriptionResult is SuccessResult) {
                    FollowActionHandler.syncSubscriptionStatus(context as FollowActionHandler)
                }
                (collector as FlowCollector<Any?>).emit(subscriptionResult)
                return Unit
            }
            4 -> {
                val userProfile = value as UserProfile
                val updater = context as PlanTypeUpdater
                val setter = updater.repository
                // The profile value is not read. ResultSetter is launched in a new scope on the
                // repository's dispatcher, and Unit is emitted without waiting for it.
                CoroutineScope(setter.dispatcher).launch(block = ResultSetter(setter, null))
                (collector as FlowCollector<Any?>).emit(Unit)
                return Unit
            }
            5 -> {
                val adjustAttributionData = value as AdjustAttributionData
                val trackingNetwork = adjustAttributionData.network
                val sessions = context as StartupInitializer
                // Each attribution field becomes a user property only when it is non-null. When
                // both are null, only the debug log runs.
                if (trackingNetwork != null) {
                    val tracker = sessions.secondary as AnalyticsTracker
                    val userProperty = UserProperty("network", trackingNetwork)
                    tracker.setUserProperty(userProperty)
                }
                val trackingCampaign = adjustAttributionData.campaign
                if (trackingCampaign != null) {
                    val tracker2 = sessions.secondary as AnalyticsTracker
                    val userProperty2 = UserProperty("campaign", trackingCampaign)
                    tracker2.setUserProperty(userProperty2)
                }
                val appLogger = AppLogger.logger
                val logger = AppServices.logger()
                val message = "Attribution data sent to Mixpanel: " + adjustAttributionData
                AppLogger.debug("TrackAdjustAttribution", message)
                (collector as FlowCollector<Any?>).emit(Unit)
                return Unit
            }
            6 -> {
                // collector holds the running list of events, and context receives whether that
                // list is non-empty. Example: a z.d_2 event is added, the size becomes 1 and the
                // state true. A later z.e_2 whose focus equals that event removes it, the size
                // becomes 0 and the state false.
                val listEvent = value as z.j
                val added = listEvent is z.d_2
                val set = collector as ArrayList<Any?>
                if (added) {
                    set.add(listEvent)
                } else if (listEvent is z.e_2) {
                    // Removal matches focus by equals, not the z.e_2 event itself. If no element
                    // matches, the list and state stay unchanged.
                    set.remove(listEvent.focus)
                }
                val bl = !set.isEmpty()
                (context as MutableState<Boolean>).value = bl
                return Unit
            }
            else -> {
                val userTimelineProfileDetails = value as UserTimelineProfileDetails
                val updater2 = context as UserProfile
                // Only translatedName inside the nested profile is replaced, taken from the
                // context UserProfile. Every other field is kept, and the copy is emitted.
                val newUser = userTimelineProfileDetails.copy(profile = userTimelineProfileDetails.profile.copy(translatedName = updater2.translatedName))
                val collector2 = collector as FlowCollector<Any?>
                collector2.emit(newUser)
                return Unit
            }
        }
    }
}
