package app.sync

import Pd.H0_2
import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.c_2
import app.feature.TaskAwaiter
import review.ReviewHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.emptyFlow

class ReviewFlowCoroutine(
	private val holder: ReviewHolder
) : suspend (ReviewInfo) -> Any? {

	override suspend operator fun invoke(reviewInfo: ReviewInfo): Any? {
		val reviewManager = holder.reviewManager as c_2
		// The activity is held weakly. If it has been collected, the flow is not
		// started and an empty flow is returned.
		val activity = (holder.activityRef as WeakReference<*>).get() as Activity? ?: return emptyFlow<Any?>()
		val task: Task<*> = reviewManager.a(activity, reviewInfo)
		val awaiter = TaskAwaiter(task)
		return H0_2.h(awaiter)
	}
}
