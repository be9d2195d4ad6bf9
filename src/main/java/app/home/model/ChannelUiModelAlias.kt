/*
 * Lets code name ChannelUIModel as ChannelUiModel; both spellings mean one type.
 */
package app.home.model

typealias ChannelUiModel = ChannelUIModel
