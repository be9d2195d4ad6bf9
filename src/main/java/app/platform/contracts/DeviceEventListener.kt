package app.platform.contracts

/** Receives a frame configuration. */
interface DeviceEventListener {
    fun configure(config: FrameConfig)
}
