package app.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.auth2.FirebaseServices
import app.auth2.PreferencesDataSource
import app.auth2.SessionManager
import app.entry.AnalyticsEntryPoint
import app.flow.collect.PodcastSubscriptionUseCase
import app.main.AppComponent
import app.main.podcastRepository
import app.podcast.api.PodcastRepository
import app.ui4.AppEntryPoints
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.RecommendedShowsFragment
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import kotlinx.coroutines.Dispatchers
import userprofile.UserTimelineRepositories

/**
 * Hilt's member injection of the fragments whose @Inject fields the screens read (Hilt_X.inject()
 * in a generated build): registered on an activity's fragment manager, it sets those fields from the
 * singleton component before the fragment attaches. RecommendedShowsFragment: the session manager
 * (Firebase and the stored claims) and the shows' follow use case over the shows API;
 * UserTimelineProfileFragment: the user timeline repository.
 */
class FragmentFieldInjector : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        inject(f, AppEntryPoints.fromApplication(context.applicationContext, AnalyticsEntryPoint::class.java) as AppComponent)
    }

    companion object {
        /**
         * The application's activity callbacks that put one injector on each created activity's
         * fragment manager (child fragments included), before its fragments attach; removed when
         * the activity is destroyed. PodcastApplication.onCreate registers them.
         */
        @JvmStatic
        fun activityCallbacks(): Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            private val injectors = HashMap<Activity, FragmentFieldInjector>()

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val fragmentActivity = activity as? FragmentActivity ?: return
                val injector = FragmentFieldInjector()
                injectors[activity] = injector
                fragmentActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(injector, true)
            }

            override fun onActivityDestroyed(activity: Activity) {
                val injector = injectors.remove(activity) ?: return
                (activity as FragmentActivity).supportFragmentManager.unregisterFragmentLifecycleCallbacks(injector)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        }

        @JvmStatic
        fun inject(fragment: Fragment, component: AppComponent) {
            when (fragment) {
                is RecommendedShowsFragment -> {
                    fragment.sessionManager = sessionManager(component)
                    fragment.showsRepository = PodcastSubscriptionUseCase(
                        component.podcastRepository.get() as PodcastRepository,
                        Dispatchers.IO,
                    )
                }
                is UserTimelineProfileFragment -> fragment.profileDependency = UserTimelineRepositories.create(component)
            }
        }

        /** Signs out of Firebase and clears the claims kept in the app's preferences. */
        @JvmStatic
        fun sessionManager(component: AppComponent): SessionManager =
            SessionManager(FirebaseServices(), PreferencesDataSource(component.lazyPreferences.get() as NonSafeComplexPreferences))
    }
}
