package com.telberia.podcast.modules.timeline_comment.presentation.model

/** Maps an item's premium type to the draft's exclusivity badge (UiModelMapper's mapping). */
typealias DraftExclusivityMapper = UiModelMapper
