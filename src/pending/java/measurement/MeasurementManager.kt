/*
 * Adapts a MeasurementService to the MeasurementApi async methods. For status, trigger and source,
 * each method builds a suspend call object that reads the service back through this manager's
 * manager field. It passes that object into the shown helper calls and returns the resulting y_2.
 */
package measurement

import Md.E_2
import Md.M_2
import Y5.y_2
import app.text.DeletionRequest
import app.text.MeasurementService
import app.text.WebSourceRequest
import app.text.WebTriggerRequest
import android.net.Uri
import android.view.InputEvent

class MeasurementManager(val manager: MeasurementService) : MeasurementApi() {

	public override fun getMeasurementApiStatusAsync(): y_2 {
		return com.bumptech.glide.d_2.C(
			E_2.f(E_2.c(M_2.a), null, ApiStatusCoroutine(this), 3))
	}

	public override fun registerTriggerAsync(trigger: Uri): y_2 {
		return com.bumptech.glide.d_2.C(
			E_2.f(E_2.c(M_2.a), null, RegisterTriggerCoroutine(
				this,
				trigger
			), 3))
	}

	fun deleteRegistrationsAsync(deletionRequest: DeletionRequest): y_2 {
		throw NullPointerException()
	}

	/**
	 * A null event is passed through unchanged to the service's registerSource.
	 */
	fun registerSourceAsync(attributionSource: Uri, event: InputEvent?): y_2 {
		return com.bumptech.glide.d_2.C(
			E_2.f(E_2.c(M_2.a), null, RegisterSourceCoroutine(
				this, attributionSource,
				event
			), 3))
	}

	fun registerWebSourceAsync(request: WebSourceRequest): y_2 {
		throw NullPointerException()
	}

	fun registerWebTriggerAsync(request: WebTriggerRequest): y_2 {
		throw NullPointerException()
	}
}
