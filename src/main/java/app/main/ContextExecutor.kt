package app.main

/**
 * SwitchingProvider3's context executor (appComponent.contextExecutor, the share targets' second
 * argument) is the app's ResourceHelper: strings, URI grants to the receiving package, launchable checks.
 */
typealias ContextExecutor = ResourceHelper
