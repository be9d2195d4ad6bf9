/*
 * Suspend call that registers the stored trigger URI through the manager's measurement service and
 * returns nothing.
 */
package measurement

import Md.C_2
import android.net.Uri
import app.text.MeasurementService

class RegisterTriggerCoroutine(
	private val manager: MeasurementManager,
	private val uri: Uri
) : suspend (C_2) -> Unit {

	override suspend operator fun invoke(scope: C_2) {
		val service: MeasurementService = manager.manager
		service.registerTrigger(uri)
	}
}
