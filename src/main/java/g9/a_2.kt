package g9

/** ChannelListUiModel (R8 name): the downloads screen's UI model. */
typealias a_2 = ChannelListUiModel
