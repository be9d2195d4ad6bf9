package com.bumptech.glide

import app.support2.EventPayload
import com.telberia.podcast.R

// The support form type's string resources under the names R8 gave them, as the feedback form
// (UiHelpers.feedbackTypeChip / feedbackForm) reads them: a = the type's chip label, b = the message
// field's hint for that type. Needs the six strings below in src/main/res (asked of the lead).

val EventPayload.a: Int
    get() = when (this) {
        EventPayload.Problem -> R.string.feedback_type_problem
        EventPayload.Idea -> R.string.feedback_type_idea
        EventPayload.Other -> R.string.feedback_type_other
    }

val EventPayload.b: Int
    get() = when (this) {
        EventPayload.Problem -> R.string.feedback_message_hint_problem
        EventPayload.Idea -> R.string.feedback_message_hint_idea
        EventPayload.Other -> R.string.feedback_message_hint_other
    }
