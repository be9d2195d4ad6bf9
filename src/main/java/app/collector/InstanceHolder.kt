package app.collector

/** A held object as the playback collectors read it: [instance] is the held value (the player store). */
class InstanceHolder(val instance: Any?)
