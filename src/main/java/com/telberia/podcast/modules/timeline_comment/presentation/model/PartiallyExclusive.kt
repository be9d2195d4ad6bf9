package com.telberia.podcast.modules.timeline_comment.presentation.model

import app.content.AccessType

/** A draft's exclusivity: only part of it is premium (shown as the Partial badge). */
object PartiallyExclusive : AccessType()
