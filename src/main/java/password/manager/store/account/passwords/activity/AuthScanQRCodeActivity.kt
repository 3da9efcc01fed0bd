package password.manager.store.account.passwords.activity

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databinding.ActivityAuthScanQrCodeBinding
import password.manager.store.account.passwords.model.AuthInfoModel

class AuthScanQRCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityAuthScanQrCodeBinding
    private lateinit var codeScanner: CodeScanner
    private lateinit var databaseHelper: AuthDatabaseHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthScanQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_back_icon)
        }
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)

        databaseHelper = AuthDatabaseHelper(this)

        codeScanner = CodeScanner(applicationContext, binding.scannerView).apply {
            // The decoded text is handled on the UI thread, because addOtpAuthUri shows toasts and
            // may finish the activity.
            decodeCallback = DecodeCallback {
                runOnUiThread {
                    if (!addOtpAuthUri(this@AuthScanQRCodeActivity, databaseHelper, it.text)) {
                        Toast.makeText(this@AuthScanQRCodeActivity, "Invalid auth data.", Toast.LENGTH_SHORT).show()
                        // The preview is restarted only for a false result. A duplicate secret or
                        // a failed insert returns true, so nothing restarts the preview here.
                        codeScanner.startPreview()
                    }
                }
            }
        }
        // Tapping the view is how the user scans again after the duplicate or failed-insert paths,
        // which do not restart the preview themselves.
        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview starts on every resume and stops on every pause, so the camera runs only
        // while the activity is in the foreground.
        codeScanner.startPreview()
    }

    override fun onPause() {
        super.onPause()
        codeScanner.stopPreview()
    }

    companion object {
        /**
         * Adds the account of an otpauth:// URI, from a scanned code or from a gallery image's code
         * (AuthSelectImageActivity), unless its secret is already stored, and then closes the
         * activity. Returns false when the text is not such a URI.
         */
        fun addOtpAuthUri(activity: BaseActivity, databaseHelper: AuthDatabaseHelper, text: String): Boolean {
            // Only the prefix is checked. Any text with this prefix returns true, even when its
            // fields are missing.
            if (!text.startsWith("otpauth://")) return false
            with(activity) {
                var providerName: String?
                val refreshInterval: Int
                var secretKey: String?

                val uri: Uri = Uri.parse(text)

                providerName = uri.getQueryParameter("issuer")
                secretKey = uri.getQueryParameter("secret")
                secretKey = if (secretKey != null) secretKey.uppercase() else ""
                val authType = uri.host
                val hash = uri.getQueryParameter("algorithm")
                val period = uri.getQueryParameter("period")

                // The account label follows the 15-character "otpauth://totp/" or "otpauth://hotp/" prefix
                val startIndex = if (text.startsWith("otpauth://totp/") || text.startsWith("otpauth://hotp/")) 15 else -1
                val endIndex = text.indexOf("?")
                val accountName = decodeUsername(
                    if (startIndex != -1 && endIndex != -1) text.substring(startIndex, endIndex) else ""
                )

                // Only a label with exactly one colon yields its two halves. Otherwise the first
                // entry is empty and the second is the whole label, so "a:b:c" gives ["",
                // "a:b:c"].
                val userNameInfo = splitUsername(accountName)

                val username = userNameInfo[0]
                var account = userNameInfo[1]
                var providerImage = "ic_auth"
                // Each provider whose name occurs in the issuer (ignoring case) overwrites the
                // icon name, so the last match in the list wins. With no issuer the icon stays
                // "ic_auth".
                for (socialMedia in getHorizontalSocialMedia()) {
                    if (providerName != null && providerName.lowercase().contains(socialMedia.providerName.lowercase())) {
                        try {
                            providerImage = resources.getResourceEntryName(socialMedia.providerImage)
                        } catch (e: Resources.NotFoundException) {
                            Log.e("TAG", "Resource ID not found: $providerImage", e)
                            providerImage = ""
                        }
                    }
                }
                // TOTP entries use the period in seconds, or 30 when it is absent or not an
                // integer: period=45 gives 45 and period=x gives 30. HOTP and other types get 0.
                refreshInterval = if (authType == "totp") {
                    if (period != null) {
                        period.toIntOrNull() ?: 30
                    } else {
                        30
                    }
                } else {
                    0
                }

                val authInfoModel = AuthInfoModel(
                    0,
                    providerName ?: "",
                    secretKey,
                    providerImage,
                    account,
                    if (authType == "totp") 1 else 0,
                    hash ?: "SHA1",
                    refreshInterval,
                    false
                )
                // Duplicates are detected by the secret alone. A known secret is never inserted,
                // and the activity stays open.
                if (!databaseHelper.getAuthSecretKeyData(secretKey)) {
                    if (databaseHelper.insertAuthData(authInfoModel) != -1L) {
                        Toast.makeText(this, "Auth data added.", Toast.LENGTH_SHORT).show()
                        finish()
                    } else Toast.makeText(this, "Failed to Insert Auth data", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Auth data already added.", Toast.LENGTH_SHORT).show()
                }
            }
            // True means only that the text had the otpauth prefix, not that it was saved.
            return true
        }

        private fun decodeUsername(usernameEncoded: String): String {
            return try {
                // Decodes percent escapes and '+' as a space, so "bob%40mail" becomes "bob@mail".
                // If the catch is reached, the raw label is kept.
                URLDecoder.decode(usernameEncoded, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                usernameEncoded
            }
        }

        private fun splitUsername(username: String): Array<String> {
            val usernameInfo = username.split(":") // split on the colon character
            // check if there are two parts (prefix and postfix)
            return if (usernameInfo.size == 2) {
                return usernameInfo.toTypedArray()
            } else {
                return arrayOf("", username)
            }
        }
    }

    override fun onDestroy() {
        // The scanner is released before super.onDestroy, so the camera is freed as the activity
        // is torn down.
        codeScanner.releaseResources()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        binding.lottieAnimationView.pauseAnimation()
        super.onBackPressed()
        finish()
    }
}
