/*
 * Suspend call that registers the stored attribution source URI, with its optional input event,
 * through the manager's measurement service.
 */
package measurement

import Md.C_2
import android.net.Uri
import android.view.InputEvent
import app.text.MeasurementService

class RegisterSourceCoroutine(
	private val manager: MeasurementManager,
	private val uri: Uri,
	private val event: InputEvent?
) : suspend (C_2) -> Unit {

	override suspend operator fun invoke(scope: C_2) {
		val service: MeasurementService = manager.manager
		service.registerSource(uri, event)
	}
}
