package com.telberia.podcast.modules.timeline_comment.presentation.model

import app.content.AccessType

/** A draft's exclusivity: released early to premium users (shown as the Early badge). */
object EarlyRelease : AccessType()
