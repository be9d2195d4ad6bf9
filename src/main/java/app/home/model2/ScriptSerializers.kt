package app.home.model2

import kotlinx.serialization.KSerializer

/** The generated serializer of [ChapterScript] (R8's ChapterScript$$serializer), as the sealed Script serializer pairs it. */
val ChapterScriptSerializer: KSerializer<ChapterScript> get() = ChapterScript.serializer()

/** The generated serializer of [Paragraph] (R8's Paragraph$$serializer), as the sealed Script serializer pairs it. */
val ParagraphSerializer: KSerializer<Paragraph> get() = Paragraph.serializer()
