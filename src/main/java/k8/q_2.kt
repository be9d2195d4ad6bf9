package k8

/** ChannelDisplayType (R8 name). */
typealias q_2 = app.home.model2.ChannelDisplayType
