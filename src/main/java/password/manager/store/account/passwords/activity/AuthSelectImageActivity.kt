/*
 * Two grids share one screen, toggled by visibility: folders in two columns and images in three.
 * folderImages is the state they share. loadImageFolders fills it once read permission is held or
 * granted, the folder grid shows one entry per key, and a folder tap hands that key's list to the
 * image grid. A tapped image's path goes through decodeQrCode and then
 * AuthScanQRCodeActivity.addOtpAuthUri. Back reverses the grid toggle before it leaves the screen.
 */
package password.manager.store.account.passwords.activity

import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

import java.io.File

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.ImageAdapter
import password.manager.store.account.passwords.adapters.ImageFolderAdapter
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databinding.ActivityCustomFolderImgBinding
import password.manager.store.account.passwords.model.ImageFolderModel
import password.manager.store.account.passwords.model.ImageModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

/**
 * Lists the gallery's image folders, then the images of the chosen folder. The QR code of a tapped
 * image is read and, when it holds an otpauth:// URI, added as a scanned one would be.
 */
class AuthSelectImageActivity : BaseActivity() {

    private lateinit var binding: ActivityCustomFolderImgBinding
    private lateinit var databaseHelper: AuthDatabaseHelper
    private lateinit var imageFolderAdapter: ImageFolderAdapter
    private lateinit var imageAdapter: ImageAdapter
    /**
     * The images of each folder by folder path, newest first, in the order the folders are listed.
     */
    private val folderImages = LinkedHashMap<String, ArrayList<ImageModel>>()
    /**
     * Android 13 (TIRAMISU) and later grant image reads through READ_MEDIA_IMAGES; older versions
     * need READ_EXTERNAL_STORAGE.
     */
    private val imagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_IMAGES else android.Manifest.permission.READ_EXTERNAL_STORAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomFolderImgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        getBannerAd(this, binding.adView)

        databaseHelper = AuthDatabaseHelper(this)
        imageFolderAdapter = ImageFolderAdapter(this, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                // currentList is the list last submitted, so the position maps to the same
                // ImageFolderModel that was bound.
                val folder = imageFolderAdapter.currentList[position]
                binding.tvToolbarText.text = folder.folderName
                binding.rvImageFolder.visibility = View.GONE
                binding.rvImage.visibility = View.VISIBLE
                // folderPath is the key written in loadImageFolders, so the lookup finds that
                // folder's list. The grids swap visibility rather than opening a new screen, and
                // onBackPressed undoes the swap.
                imageAdapter.submitList(folderImages[folder.folderPath])
            }
        })
        imageAdapter = ImageAdapter(this, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                // picturePath is the file path taken from the MediaStore DATA column.
                val text = decodeQrCode(imageAdapter.currentList[position].picturePath)
                // addOtpAuthUri runs only when text was decoded. The same toast covers an image
                // with no code and a code that addOtpAuthUri rejects.
                if (text == null || !AuthScanQRCodeActivity.addOtpAuthUri(this@AuthSelectImageActivity, databaseHelper, text)) {
                    Toast.makeText(this@AuthSelectImageActivity, "Invalid auth data.", Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.rvImageFolder.layoutManager = GridLayoutManager(this, 2)
        binding.rvImageFolder.adapter = imageFolderAdapter
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.adapter = imageAdapter

        // Folders load at once when permission is already held; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, imagePermission) == PackageManager.PERMISSION_GRANTED) {
            loadImageFolders()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(imagePermission), REQUEST_PERMISSIONS_FOR_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull also copes with an empty result array, which Android gives when the request
        // is interrupted. A denial leaves the folder grid empty.
        if (requestCode == REQUEST_PERMISSIONS_FOR_STORAGE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            loadImageFolders()
        }
    }

    /**
     * Groups the MediaStore images by the folder that holds them; a folder shows its newest image.
     */
    private fun loadImageFolders() {
        // Because rows come newest first, each folder's list starts with its newest image. The
        // LinkedHashMap keeps folders in the order their newest image appears.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only projected column, which holds the file path.
                val file = File(cursor.getString(0))
                // The parent path is the key. toString() turns a null parent into the text "null",
                // so files with no parent group under that key.
                folderImages.getOrPut(file.parent.toString()) { ArrayList() }
                    .add(ImageModel(file.name, file.path, file.length().toString()))
            }
        }
        // A key is created only while an image is being added to it, so images[0] always exists
        // and is the folder's newest image, used as its cover.
        imageFolderAdapter.submitList(folderImages.map { (folderPath, images) ->
            ImageFolderModel(folderPath, File(folderPath).name, images.size, images[0].picturePath)
        })
    }

    /**
     * Returns the text of the QR code (or other barcode) in the image file, or null when none is
     * found.
     */
    private fun decodeQrCode(path: String): String? {
        // A file that is not a decodable image gives a null bitmap and a null result. A missing or
        // unreadable file throws from inputStream instead.
        val bitmap = File(path).inputStream().use { BitmapFactory.decodeStream(it) } ?: return null
        // One ARGB int per pixel with a row stride equal to the width; a 1000 by 800 image fills
        // an array of 800000.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            // HybridBinarizer turns the luminance source into black and white before the reader
            // looks for a code.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        } catch (e: NotFoundException) {
            null
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * From a folder's images, back returns to the folder list; from the folder list it closes.
     */
    override fun onBackPressed() {
        // Whether the image grid is visible is the only record of which level is showing.
        if (binding.rvImage.visibility == View.VISIBLE) {
            binding.rvImage.visibility = View.GONE
            binding.rvImageFolder.visibility = View.VISIBLE
            binding.tvToolbarText.setText(R.string.select_folder)
        } else {
            super.onBackPressed()
        }
    }
}
