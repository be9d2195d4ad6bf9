package app.platform.contracts

/** The event source that never reports anything. */
class EmptyDeviceEvent : DeviceEvent
