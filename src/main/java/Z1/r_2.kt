package Z1

import androidx.emoji2.text.FontRequestEmojiCompatConfig

typealias r_2 = FontRequestEmojiCompatConfig

/** Builds the font-request emoji config that loads through [loader]. */
fun r_2(loader: q_2): FontRequestEmojiCompatConfig = FontRequestEmojiCompatConfig(loader.context, loader.request)
