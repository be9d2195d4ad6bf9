package app.platform.contracts

/** An event source created for a device (see DeviceEventFactory). */
interface DeviceEvent
