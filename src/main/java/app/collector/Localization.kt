package app.collector

/** The languages a backend text is localized in (keys of Localized.localization); Arabic and English. */
enum class Localization {
    EN,
    AR,
}
