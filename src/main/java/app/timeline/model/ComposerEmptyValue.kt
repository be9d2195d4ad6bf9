package app.timeline.model

/** The list type of a timeline page state (PaginationState.listType): the same two values as TimelineType. */
typealias ComposerEmptyValue = TimelineType
