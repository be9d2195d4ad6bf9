package com.bumptech.glide

import app.home.model2.EarlyAccessAvailability
import app.home.model2.ExclusiveAvailability
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityTypeUIModel

// The singletons' static instance fields as lowered code reads them (INSTANCE, or b where R8 renamed it), for
// UiHelpers.toStateModel (PremiumType -> DraftExclusivityTypeUIModel).
val EarlyAccessAvailability.INSTANCE: EarlyAccessAvailability get() = this
val ExclusiveAvailability.INSTANCE: ExclusiveAvailability get() = this
val DraftExclusivityTypeUIModel.Early.b: DraftExclusivityTypeUIModel.Early get() = this
val DraftExclusivityTypeUIModel.Exclusive.INSTANCE: DraftExclusivityTypeUIModel.Exclusive get() = this
val DraftExclusivityTypeUIModel.Partial.b: DraftExclusivityTypeUIModel.Partial get() = this
