package app.platform.contracts

/** Creates the event source for a device id and type. */
interface DeviceEventFactory {
    fun createSource(id: Int, type: Int): DeviceEvent
}
