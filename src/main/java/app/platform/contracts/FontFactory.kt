package app.platform.contracts

/** Creates typefaces (PlatformHelper.createTypeface / createTypefaceFromStyle). */
interface FontFactory
