/*
 * Turns the string extra "passwordData" into a QR code bitmap and shows it under a toolbar that
 * has a back arrow and a banner ad. onCreate builds the bitmap once, from the extra and the screen
 * size. When the extra is absent, the image view stays empty.
 */
package password.manager.store.account.passwords.activity

import android.os.Bundle

import androidmads.library.qrgenearator.QRGEncoder

import androidx.core.content.ContextCompat

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ActivityQrcodeGeneratorBinding

/** Shows the QR code of the password passed as the "passwordData" extra. */
class QRCodeGeneratorActivity : BaseActivity() {
    private lateinit var binding: ActivityQrcodeGeneratorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        getBannerAd(this, binding.adView)

        val passwordData = intent.getStringExtra("passwordData")
        if (passwordData != null) {
            // QR code takes three quarters of the shorter screen side
            val metrics = resources.displayMetrics
            // The shorter side is scaled with integer arithmetic. A 1080 x 2340 screen gives 1080
            // * 3 / 4 = 810 pixels, and that is the size handed to QRGEncoder.
            val dimension = minOf(metrics.widthPixels, metrics.heightPixels) * 3 / 4
            binding.imgQRPassword.setImageBitmap(QRGEncoder(passwordData, null, "TEXT_TYPE", dimension).bitmap)
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button. Returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
