/*
 * Suspend call that returns the measurement API status from the manager's MeasurementService.
 */
package measurement

import Md.C_2

class ApiStatusCoroutine(private val manager: MeasurementManager) : suspend (C_2) -> Any? {

	override suspend operator fun invoke(scope: C_2): Any? {
		val service = manager.manager
		return service.getMeasurementApiStatus()
	}
}
