package com.bumptech.glide

import app.home.model2.HomeSection
import app.home.model2.ScreenType
import app.home.model2.SectionLayout
import com.telberia.podcast.modules.home.domain.SectionType

// HomeSection's fields under the names R8 gave them (declaration order a..k), as the lowered
// section mappers read them: a id, b items, c title, d type, e position, f description, g slug,
// h displayType, i image, j (j_2) homeSectionScreen, k isPremium.

val HomeSection<*>.a: String get() = id
val HomeSection<*>.b: List<*> get() = items
val HomeSection<*>.c: String get() = title
val HomeSection<*>.d: SectionType get() = type
val HomeSection<*>.e: Int get() = position
val HomeSection<*>.f: String get() = description
val HomeSection<*>.g: String get() = slug
val HomeSection<*>.h: SectionLayout get() = displayType
val HomeSection<*>.i: String? get() = image
val HomeSection<*>.j_2: ScreenType get() = homeSectionScreen
val HomeSection<*>.k: Boolean get() = isPremium

// TimelineFeedSectionUIModel's fields under the names R8 gave them (declaration order: b title,
// c description), as the timeline section's row (HorizontalSection) reads them.
val app.home.model.TimelineFeedSectionUIModel.b: String get() = title
val app.home.model.TimelineFeedSectionUIModel.c: String get() = description
