package app.startup

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import app.home.model2.Episode
import app.main.AppLogger
import com.telberia.podcast.modules.downloader.domain.handler.DeleteListenedEpisodeJob

/**
 * Schedules the removal of this finished episode's download, as the first commit's
 * AutoRemoveDownloadedEpisodeAfterFinished step does (MultiStepCollector kind 2): DeleteListenedEpisodeJob
 * as job 1, a day later, with the episode id under EPISODE_KEY (a new schedule replaces a pending one).
 * Returns whether the job was scheduled; a failed schedule is only logged.
 */
fun Episode.deleteDownloadedFile(context: Context): Boolean {
    val job = JobInfo.Builder(1, ComponentName(context, DeleteListenedEpisodeJob::class.java))
        .setMinimumLatency(86_400_000)
        .setExtras(PersistableBundle().apply { putString("EPISODE_KEY", id) })
    val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    val scheduled = scheduler.schedule(job.build()) == JobScheduler.RESULT_SUCCESS
    AppLogger.debug("AutoRemoveDownloadedEpisodeAfterFinished", "onFinishedListening() called with: episode = $this jobScheduled isSuccess= $scheduled")
    return scheduled
}

/** Whether the listener liked (favourited) this episode; the queue log prints it. */
fun Episode.isLiked(): Boolean = favorite == true
