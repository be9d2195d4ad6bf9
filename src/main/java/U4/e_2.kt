/*
 * Names emoji2's default config helper, makes an instance of it, and exposes its signing-signature
 * lookup as the extension m. The extension passes the package manager and package name straight
 * through.
 */
package U4

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.emoji2.text.DefaultEmojiCompatConfig

typealias e_2 = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper

/** The pre-API-28 signature helper; [kind] is the R8 class-merge tag. */
@Suppress("UNUSED_PARAMETER")
fun e_2(kind: Int): DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()

/** getSigningSignatures */
fun DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper.m(packageManager: PackageManager, packageName: String): Array<Signature> =
    getSigningSignatures(packageManager, packageName)
