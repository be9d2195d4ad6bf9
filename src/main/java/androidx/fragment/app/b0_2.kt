package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * The app's R8-merged content-picking contracts (kind): 1 picks an image (the account settings'
 * profile photo), 2 picks a file to import (the subscriptions import). The input is the MIME type
 * to offer (the kind's default when it is not a String); the result is the picked content's Uri,
 * null when nothing was picked.
 */
class b0_2(private val kind: Int) : ActivityResultContract<Any?, Uri?>() {
    override fun createIntent(context: Context, input: Any?): Intent {
        val type = input as? String ?: if (kind == 1) "image/*" else "*/*"
        return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
