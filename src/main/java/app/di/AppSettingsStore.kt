package app.di

import app.settings.SettingsStore

/** The app's settings store as the screens that hold one take it (SettingsStore declares no members). */
class AppSettingsStore : SettingsStore
