package password.manager.store.account.passwords.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.databinding.ActivityImagePickerBinding

/**
 * Opens the camera ("image_picker_option" 0) or the gallery (1) and returns the image's Uri under
 * "path" with RESULT_OK, or RESULT_CANCELED when no image was chosen. The request code sent to the
 * camera or gallery is the option itself.
 */
class ImagePickerActivity : BaseActivity() {
    private lateinit var binding: ActivityImagePickerBinding
    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The camera file name survives a recreation while the camera is open.
        cameraFile = savedInstanceState?.getString("cameraFile")?.let { File(it) }
        // On recreation, the camera or gallery was already started before the save. Starting it
        // again would open a second one.
        if (savedInstanceState != null) return
        val option = intent.getIntExtra("image_picker_option", 0)
        if (option == 0) {
            // The photo is kept in the app's own pictures folder, as its path is stored with the entry.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg")
            cameraFile = file
            // The authority must match the FileProvider declared in the manifest, and that
            // provider's paths must cover this folder. Otherwise getUriForFile throws.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The camera app writes through the content Uri, so it needs write permission on it.
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(camera, option)
        } else {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), option)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString("cameraFile", it.path) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri: Uri? = when {
            resultCode != RESULT_OK -> null
            requestCode == 0 -> cameraFile?.let { Uri.fromFile(it) }
            else -> data?.data
        }
        // A cancelled pick, or a lost camera file, returns RESULT_CANCELED with no "path".
        if (uri == null) setResult(RESULT_CANCELED) else setResult(RESULT_OK, Intent().putExtra("path", uri))
        finish()
    }
}
