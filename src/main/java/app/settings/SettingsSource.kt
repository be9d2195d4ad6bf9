package app.settings

/** The settings (kind 18, with the IO dispatcher) source a ContentActions can be built over; ContentActions reads no member of it. */
interface SettingsSource
