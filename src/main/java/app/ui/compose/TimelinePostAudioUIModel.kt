package app.ui.compose

/** The timeline post rows' model (timeline.models.TimelinePostAudioUIModel) as the list rows name it. */
typealias TimelinePostAudioUIModel = timeline.models.TimelinePostAudioUIModel
