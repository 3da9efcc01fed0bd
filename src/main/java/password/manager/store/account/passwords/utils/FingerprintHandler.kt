/*
 * Runs fingerprint authentication for an activity and decides where the user goes once a finger
 * matches. startAuth registers this object as the callback along with a fresh CancellationSignal,
 * which removeFingerPrint can later cancel. On success, the fromService path removes the overlay
 * view and finishes the activity; otherwise MainActivity is opened in a new task. Errors and
 * non-matching fingers are only logged. generateKey creates an authentication-bound AES key in
 * AndroidKeyStore, and cipherInit reads that key back through the keyStore field that generateKey
 * sets, so generateKey must run first.
 */
package password.manager.store.account.passwords.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
import android.hardware.fingerprint.FingerprintManager.AuthenticationResult
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import password.manager.store.account.passwords.MainActivity

/**
 * FingerprintManager and KeyGenParameterSpec need API 23, hence the annotation; windowManager and
 * relativeLayout are read only when fromService is true.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
class FingerprintHandler(
    private val context: Activity,
    private val fromService: Boolean = false,
    private val windowManager: WindowManager? = null,
    private val relativeLayout: RelativeLayout? = null
) : AuthenticationCallback() {

    /**
     * Non-null from startAuth until removeFingerPrint cancels it; success, error or failure
     * callbacks leave it set.
     */
    private var cancellationSignal: CancellationSignal? = null

    fun startAuth(fingerprintManager: FingerprintManager) {

        Log.e("FingerprintActivity", "Auth Start")

        // Without the permission, nothing is started and no callback will ever arrive.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.USE_FINGERPRINT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cancellationSignal = CancellationSignal()
            // A null crypto object means success proves only a fingerprint match and unlocks no
            // key; flags are 0 and the null handler leaves callback delivery to the framework
            // default.
            fingerprintManager.authenticate(null, cancellationSignal, 0, this, null)
            Log.e("FingerprintActivity", "Permission")
        }
    }

    fun removeFingerPrint() {
        // Cancelling only a live, uncancelled signal makes repeat calls, or a call before
        // startAuth, do nothing.
        if (cancellationSignal != null && !cancellationSignal!!.isCanceled) {
            cancellationSignal!!.cancel()
            cancellationSignal = null
        }
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        super.onAuthenticationError(errMsgId, errString)
        Log.e("FingerprintActivity", "Error")
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Log.e("FingerprintActivity", "Fail")
    }

    override fun onAuthenticationSucceeded(result: AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        if (fromService) {
            try {
                // The overlay may already be detached, so removal errors are caught to let
                // finish() still run.
                windowManager?.removeView(relativeLayout)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            context.finish()
            Log.e("FingerprintActivity", "Success")
            return
        }
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK is added because the start goes through the activity that is about to finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        context.finish()
    }

    private var keyStore: KeyStore? = null

    /**
     * Alias shared by generateKey and cipherInit; generating again under it replaces the earlier
     * key.
     */
    private val KEY_NAME = "App lock"

    /**
     * Because user authentication is required, the key can be used only after the user has
     * authenticated. An IOException from load is printed and leaves keyStore unchanged, while
     * crypto failures are rethrown unchecked.
     */
    fun generateKey() {
        try {
            val loadedKeyStore = KeyStore.getInstance("AndroidKeyStore")
            loadedKeyStore.load(null)
            keyStore = loadedKeyStore
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build()
            keyGenerator.init(keyGenParameterSpec)
            keyGenerator.generateKey()
        } catch (exc: IOException) {
            exc.printStackTrace()
        } catch (exc: GeneralSecurityException) {
            throw RuntimeException(exc)
        }
    }

    private lateinit var cipher: Cipher

    /**
     * Reloads the keystore and opens an AES/CBC/PKCS7 encrypt cipher with the stored key. Every
     * failure throws, so the method returns true or does not return at all.
     */
    fun cipherInit(): Boolean {
        try {
            val newCipher = Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}")
            keyStore?.load(null)
            val key = keyStore?.getKey(KEY_NAME, null) as SecretKey
            newCipher.init(Cipher.ENCRYPT_MODE, key)
            cipher = newCipher
            return true
        } catch (exc: GeneralSecurityException) {
            throw RuntimeException("Failed to get Cipher", exc)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }


    }
}
