package compose

/**
 * An open-addressing map laid out as Compose's scatter maps are: values by slot, and one control
 * byte per slot packed eight to a metadata word (a byte below 128 marks an occupied slot).
 */
class StateMap(@JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)
