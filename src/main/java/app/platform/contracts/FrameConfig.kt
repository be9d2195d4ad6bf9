package app.platform.contracts

/** A frame configuration handed to a DeviceEventListener. */
open class FrameConfig
