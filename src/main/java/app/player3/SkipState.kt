package app.player3

/**
 * The silence-skip setting as the player reads it: [EnabledState] carries the enabled flag,
 * [DisabledState] carries no value.
 */
abstract class SkipState
