package app.collector

import app.player3.PreferenceFlowSource

/**
 * The state CollectorDispatcher kinds 5, 6, 12 and 13 are built with: the player preference source (OperatorFlow
 * kinds 20, 21 and its default branch, SwitchingFlow variant 0 pass a PreferenceFlowSource); kinds 5/6 get its
 * skip-silence ContentState values, 12/13 its MusicSetting values.
 */
typealias PlayerStateHolder = PreferenceFlowSource<*>
