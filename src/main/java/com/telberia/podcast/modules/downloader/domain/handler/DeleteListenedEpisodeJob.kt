/*
 * Job service that deletes one downloaded episode, given by the "EPISODE_KEY" string in the job
 * extras. onCreate injects the downloader from a lazily built service component and stores the IO
 * dispatcher, and onStartJob relies on both. The deletion flow runs in a new coroutine scope,
 * separate from the job's own lifecycle.
 */
package com.telberia.podcast.modules.downloader.domain.handler

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import androidx.appcompat.app.a_2
import app.ServiceComponent
import components.ServiceComponents
import downloads.EpisodeDownloader
import downloads.deleteEpisode
import injection.ComponentHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class DeleteListenedEpisodeJob : JobService(), ComponentHolder {

    companion object {
        internal const val JOB_ID = 0
    }

    @Volatile
    private var componentManager: ServiceComponents? = null
    private val componentLock = Any()
    private var injected = false

    lateinit var downloader: EpisodeDownloader

    lateinit var dispatcher: CoroutineDispatcher

    @JvmField val logTag = "DeleteListenedEpisodeJob"

    /**
     * Double-checked locking on the volatile field means concurrent callers create only one
     * ServiceComponents.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponents(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate() {
        // The flag stops a repeated onCreate from injecting again.
        if (!injected) {
            injected = true
            // field injection from the service component
            downloader = (generatedComponent() as ServiceComponent).owner.downloaderProvider.get() as EpisodeDownloader
            val ioDispatcher = Dispatchers.IO
            a_2.L(ioDispatcher)
            dispatcher = ioDispatcher
        }
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val episodeKey = params?.extras?.getString("EPISODE_KEY")
        // Missing extras or a missing key launches nothing.
        if (episodeKey != null) {
            downloader.deleteEpisode(episodeKey, true)
                    .onCompletion { cause -> cause?.let { Log.e(logTag, it.message, it) } }
                    .onEach { Log.d(logTag, episodeKey) }
                    .launchIn(CoroutineScope(dispatcher))
        }
        // Returning false tells the system no work is pending, so it does not wait for the
        // launched flow.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // False asks the system not to reschedule the job after a stop.
        return false
    }
}
