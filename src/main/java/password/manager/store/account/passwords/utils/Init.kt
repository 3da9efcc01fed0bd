package password.manager.store.account.passwords.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast

import java.io.File

object Init {

    /**
     * A file Uri gives its own path. A content Uri gives the MediaStore file path when that file
     * can be read, otherwise its content is copied into the app's files folder and that copy's
     * path is returned.
     */
    fun getPathByUri(context: Context, uri: Uri?): String {
        // A null uri throws here.
        if (uri!!.scheme == ContentResolver.SCHEME_FILE) return uri.path!!
        // A null cursor, a missing column or an unreadable path all fall through to copying.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val path = if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            if (path != null && File(path).canRead()) return path
        }
        // Each fallback call writes a new copy. The .jpg suffix is fixed whatever the content is.
        val file = File(context.filesDir, "IMG_" + System.currentTimeMillis() + ".jpg")
        // Throws when the resolver gives no stream.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.path
    }

    fun showToastMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
