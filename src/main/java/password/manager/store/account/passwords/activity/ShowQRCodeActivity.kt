/*
 * Displays a QR code built from an OTP URI passed in the launching intent, and lets the user copy
 * the URI, save the image as a JPEG under a Downloads subfolder, or share it. onCreate reads the
 * extras, prepares the folder and the target file, and renders the bitmap. It then wires three
 * button listeners that share the bitmap, the folder path and the timestamped file name. Save and
 * share both check the isSaved flag, so the image is written at most once per activity instance.
 * Share then hands the file out through a FileProvider URI.
 */
package password.manager.store.account.passwords.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.WindowManager
import android.widget.Toast

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidmads.library.qrgenearator.QRGSaver

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ActivityShowQrCodeBinding

class ShowQRCodeActivity : BaseActivity() {
    private lateinit var binding: ActivityShowQrCodeBinding
    private lateinit var authQRFolder: File
    private lateinit var outputFile: File
    /**
     * The timestamp is fixed at construction, so every save and share in this instance reuses one
     * file name.
     */
    private var fname = "AuthQR_" + System.currentTimeMillis()
    /**
     * Becomes true after the first save or share click, and later clicks skip writing the file
     * again.
     */
    private var isSaved = false
    /**
     * Stays uninitialized when otpUri is missing or encoding throws, so the save and share
     * listeners check isInitialized before using it.
     */
    lateinit var bitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_more
        )
        getBannerAd(this, binding.adView)
        val issuername = intent?.getStringExtra("issuerName")
        val accountId = intent?.getStringExtra("accountId")
        val otpUri = intent?.getStringExtra("otpUri")
        val externalStoragePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val appNamePath =
            getString(R.string.app_name) + "/PasswordGenerator/AuthQR/"
        // The path sits under public Downloads and is built from the app name string; mkdirs below
        // creates any missing levels.
        val rootPath = "$externalStoragePath/$appNamePath"
        authQRFolder = File(rootPath)
        if (!authQRFolder.exists()) {
            authQRFolder.mkdirs()
        }
        // The share listener looks up this file for the FileProvider URI, so its name must match
        // what the saver writes into rootPath for fname.
        outputFile = File(authQRFolder, "$fname.jpg")
        // Without an otpUri no bitmap is made, and the copy, save and share buttons then return
        // without doing anything.
        if (otpUri != null) {
            try {
                val manager = this.getSystemService(WINDOW_SERVICE) as WindowManager?
                val display = manager!!.defaultDisplay
                val point = Point()
                display.getSize(point)
                val width = point.x
                val height = point.y
                // QR code takes three quarters of the shorter screen side
                val smallerDimension = if (width < height) width else height
                // For example, a 1080x1920 screen gives a smaller side of 1080, so the code is
                // 1080 * 3 / 4 = 810 px.
                val qrCodeSize = smallerDimension * 3 / 4
                val qrgEncoder =
                    QRGEncoder(otpUri, null, "TEXT_TYPE", qrCodeSize)
                qrgEncoder.colorBlack = Color.BLACK
                qrgEncoder.colorWhite = Color.WHITE
                bitmap = qrgEncoder.bitmap
                binding.imgAuthQrCodeData.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnCopyAuthOtpUri.setOnClickListener {
            if (otpUri == null) return@setOnClickListener
            val clipboard = applicationContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The trim drops leading and trailing characters at or below a space, which covers
            // whitespace and control characters.
            val clip = ClipData.newPlainText("AuthOtpUri", otpUri.trim { it <= ' ' })
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, getString(R.string.toast_copy), Toast.LENGTH_SHORT).show()
        }
        binding.btnSaveQrcode.setOnClickListener {
            if (!::bitmap.isInitialized) return@setOnClickListener
            if (!isSaved) {
                val qrgSaver = QRGSaver()
                qrgSaver.save(rootPath, fname, bitmap, QRGContents.ImageType.IMAGE_JPEG)
            }
            // The flag is set and the toast shown even on repeat clicks, where the save itself was
            // skipped.
            isSaved = true
            Toast.makeText(this, "QR Saved", Toast.LENGTH_SHORT).show()
        }
        binding.btnShareQrcode.setOnClickListener {
            if (!::bitmap.isInitialized) return@setOnClickListener
            if (!isSaved) {
                val qrgSaver = QRGSaver()
                qrgSaver.save(rootPath, fname, bitmap, QRGContents.ImageType.IMAGE_JPEG)
            }
            isSaved = true
            // The authority is the package name plus ".provider", and it has to match a provider
            // declared for the app.
            val uri: Uri = FileProvider.getUriForFile(this, packageName + ".provider", outputFile)
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/*"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(share, "Share Image"))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it closes the screen the same way as
        // the back key.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
