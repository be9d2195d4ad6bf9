/*
 * Decodes the image at the given Uri into a bitmap and compresses that bitmap into a file. The
 * file's name and a request body over the file are then passed to a helper, and the helper's
 * result is uploaded through the avatar API. The function returns whatever the upload returns.
 */
package app.device

import android.content.Context
import android.net.Uri
import app.ime.InputConnectionHolder
import app.network.ImageCompressor
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun saveImageToFile(context: Uri, authenticationStorage: InputConnectionHolder): Any? {
	// Both the cast here and the cast to AvatarApi below throw a ClassCastException when the
	// holder contains some other type.
	val localContext = authenticationStorage.context as Context
	val bitmap = com.bumptech.glide.decodeBitmap(localContext, context)
	val file = ImageCompressor.compressToFile(localContext, bitmap)
	val part = androidx.core.widget.j.U(file.name, file.asRequestBody(de.x_2.f))
	return (authenticationStorage.avatarApi as AvatarApi).uploadAvatar(part)
}
