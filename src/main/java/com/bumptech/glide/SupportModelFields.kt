package com.bumptech.glide

import app.common.ToastMessage
import app.support2.EventPayload
import support.SupportAttachmentUIModel
import support.SupportUIModel

// SupportUIModel's fields under the names R8 gave them (declaration order a..k), as the lowered
// feedback screen (UiHelpers.feedbackScreen) reads them: a isLoading, b error, f selectedFormType,
// g isSendEnabled, h attachmentsUIModel, i disableForm, j (j_2) showPremiumExperience,
// k showContactField.
val SupportUIModel.a: Boolean get() = isLoading
val SupportUIModel.b: ToastMessage? get() = error
val SupportUIModel.f: EventPayload get() = selectedFormType
val SupportUIModel.g: Boolean get() = isSendEnabled
val SupportUIModel.h: SupportAttachmentUIModel get() = attachmentsUIModel
val SupportUIModel.i: Boolean get() = disableForm
val SupportUIModel.j_2: Boolean get() = showPremiumExperience
val SupportUIModel.k: Boolean get() = showContactField
