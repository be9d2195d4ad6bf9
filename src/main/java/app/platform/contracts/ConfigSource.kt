package app.platform.contracts

/** A source of platform configuration a PlatformHelper can be built from. */
interface ConfigSource
