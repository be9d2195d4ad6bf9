package Z1

import androidx.emoji2.text.DefaultEmojiCompatConfig

/** The API-28 signature helper; [kind] is the R8 class-merge tag. */
@Suppress("UNUSED_PARAMETER")
fun c_2(kind: Int): DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
