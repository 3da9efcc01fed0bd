/*
 * Guards entry to MainActivity with a stored master password, a stored "lucky number" used for
 * recovery, and optional device biometrics. onCreate reads PreferenceManager to pick one of three
 * panels: set password, set lucky number, or login. The button handlers then write preferences and
 * switch panels. The forget-password dialog checks the lucky number, reopens the set-password
 * panel and sets isFromForget, which changes where saving a password leads. Biometric setup runs
 * only once the login panel is shown: above Q it prepares a BiometricPrompt opened from the
 * fingerprint icon, and on Q or below it starts FingerprintHandler at once.
 */
package password.manager.store.account.passwords.activity

import android.Manifest
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ActivityMasterPasswordBinding
import password.manager.store.account.passwords.utils.FingerprintHandler
import password.manager.store.account.passwords.utils.PreferenceManager

class MasterPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityMasterPasswordBinding
    /**
     * Set only from the launching intent; hasExtra checks presence, so an extra holding false
     * still sets it.
     */
    private var isFromSettings: Boolean = false
    private var isFromMainPage: Boolean = false
    /**
     * Becomes true only after a correct lucky number in the forget dialog, and it steers the
     * btnSaveMP branch choice.
     */
    private var isFromForget = false
    /**
     * Created only on the Q-and-below path, so it stays null on newer SDKs.
     */
    private var helper: FingerprintHandler? = null
    /**
     * Built only when canAuthenticate returned success above Q; while null, showFingerPrintDialog
     * does nothing.
     */
    private var biometricPrompt: BiometricPrompt? = null

    /**
     * onBackPressed reads this to decide whether to call removeFingerPrint on the helper.
     */
    private var isFingerLockAvailable: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMasterPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_more)

        val preferenceManager = PreferenceManager(this)
        if (intent.hasExtra("isFromSettings"))
            isFromSettings = true
        if (intent.hasExtra("isFromMainPage"))
            isFromMainPage = true

        // The checks run in order: an empty or missing password comes first, then a missing lucky
        // number, so a user with a password but no lucky number lands on the lucky-number panel.
        if (preferenceManager.getString("master_password", "") == "") {
            binding.llSetMasterPassword.visibility = View.VISIBLE
        } else if (!preferenceManager.getBoolean("lucky_number_available", false)) {
            binding.llEnterLuckyNumber.visibility = View.VISIBLE
        } else {
            binding.llLogin.visibility = View.VISIBLE
            binding.btnForgetPassword.visibility = View.VISIBLE
            initializeFingerPrint()
        }

        // The listener is always attached, but the icon is only made visible inside
        // initializeFingerPrint.
        binding.ivFingerprint.setOnClickListener {
            showFingerPrintDialog()
        }

        binding.btnSaveMP.setOnClickListener {
            // Validation stops at the first failure: password empty, then confirmation empty, then
            // mismatch.
            if (binding.edtPassword.text.isNullOrEmpty()) {
                showToast(R.string.password_error)
            } else if (binding.edtConfirmPassword.text.isNullOrEmpty()) {
                showToast(R.string.cpassword_error)
            } else if (binding.edtPassword.text.toString() != binding.edtConfirmPassword.text.toString()) {
                showToast(R.string.password_match_error)
            } else {
                // The password is stored before the branch below, so every path after this point
                // already has it saved.
                preferenceManager.putString("master_password", binding.edtPassword.text.toString())
                // The first matching flag wins. From the main page it always goes to the
                // lucky-number panel, even in the forget flow. From settings after a reset it
                // finishes, since the lucky number is already stored. With neither flag it opens
                // MainActivity.
                if (isFromMainPage) {
                    binding.llSetMasterPassword.visibility = View.GONE
                    binding.llEnterLuckyNumber.visibility = View.VISIBLE
                    binding.llLogin.visibility = View.GONE
                } else if (isFromSettings && !isFromForget) {
                    binding.llSetMasterPassword.visibility = View.GONE
                    binding.llEnterLuckyNumber.visibility = View.VISIBLE
                    binding.llLogin.visibility = View.GONE
                } else if (isFromSettings) {
                    finish()
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }

        binding.btnSaveLN.setOnClickListener {
            if (binding.edtLuckyNumber.text.isNullOrEmpty()) {
                showToast(R.string.lucky_number_error)
            } else {
                // The text is parsed with toInt(), so it must be a valid Int; for example
                // "3000000000" is outside the range.
                preferenceManager.putInt(
                    "lucky_number",
                    binding.edtLuckyNumber.text.toString().toInt()
                )
                // onCreate checks lucky_number_available on the next launch to show the login
                // panel instead of this one.
                preferenceManager.putBoolean("lucky_number_available", true)
                preferenceManager.putBoolean("master_password_enable", true)

                // Outside settings, biometrics were not set up on entry because the login panel
                // was hidden, so they are initialized here.
                if (isFromSettings) {
                    finish()
                } else {
                    binding.llSetMasterPassword.visibility = View.GONE
                    binding.llEnterLuckyNumber.visibility = View.GONE
                    binding.llLogin.visibility = View.VISIBLE
                    initializeFingerPrint()
                }
            }
        }

        binding.btnLogIn.setOnClickListener {
            if (binding.edtMasterPassword.text.isNullOrEmpty()) {
                showToast(R.string.password_error)
            } else if (binding.edtMasterPassword.text.toString() != preferenceManager.getString(
                    "master_password",
                    ""
                )
            ) {
                showToast(R.string.login_error)
            } else {
                // Finishing keeps this screen out of the back stack after login.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        binding.btnForgetPassword.setOnClickListener {
            // A new dialog is built on every click, and its views are looked up after show().
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_forgetpass)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            dialog.show()
            val edt = dialog.findViewById<EditText>(R.id.editText2)
            val btn = dialog.findViewById<MaterialButton>(R.id.button1)
            btn.setOnClickListener {
                if (edt.text.isNullOrEmpty()) {
                    showToast(R.string.enter_lucky_number)
                } else if (edt.text.toString().toInt() != preferenceManager.getInt(
                        "lucky_number", 0
                    )
                ) {
                    showToast(R.string.lucky_number_error)
                } else {
                    dialog.dismiss()
                    binding.llSetMasterPassword.visibility = View.VISIBLE
                    binding.llEnterLuckyNumber.visibility = View.GONE
                    binding.llLogin.visibility = View.GONE
                    // Marks the reset flow so the next btnSaveMP save finishes when launched from
                    // settings.
                    isFromForget = true
                }
            }

        }
    }

    private fun initializeFingerPrint() {
        // Q is API 29, so API 30 and up uses androidx BiometricPrompt and older versions use
        // FingerprintManager.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val biometricManager = BiometricManager.from(this)
            // Return codes not listed here fall through the when and leave isFingerLockAvailable
            // unchanged.
            when (biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)) {
                BIOMETRIC_SUCCESS -> {
                    isFingerLockAvailable = true
                    binding.ivFingerprint.visibility = View.VISIBLE
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    isFingerLockAvailable = false
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    isFingerLockAvailable = false
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    isFingerLockAvailable = false
                }
            }
            if (isFingerLockAvailable) {
                // The main executor delivers the callbacks on the UI thread, so they can start
                // activities and show toasts directly.
                val executor = ContextCompat.getMainExecutor(this)
                biometricPrompt = BiometricPrompt(this, executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult
                        ) {
                            super.onAuthenticationSucceeded(result)
                            val intent = Intent(this@MasterPasswordActivity,
                                MainActivity::class.java)
                            // The same NEW_TASK flag is not added on the password login path.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }

                        // Called for a rejected attempt while the prompt stays open; errors and
                        // cancellation are not overridden, so they do nothing here.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            Toast.makeText(applicationContext,
                                "Authentication failed.",
                                Toast.LENGTH_SHORT)
                                .show()
                        }
                    })
            }
        } else {
            isFingerLockAvailable = false
            // All five conditions below must hold, including the granted USE_FINGERPRINT
            // permission and a secure keyguard.
            val keyguardManager = getSystemService(KEYGUARD_SERVICE)
                    as KeyguardManager
            val fingerprintManager = getSystemService(FINGERPRINT_SERVICE)
                    as FingerprintManager?
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected && ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.USE_FINGERPRINT
                ) == PackageManager.PERMISSION_GRANTED &&
                fingerprintManager.hasEnrolledFingerprints() && keyguardManager.isKeyguardSecure
            ) {
                helper = FingerprintHandler(this)

                // The key is generated before cipherInit, and the icon and listening are enabled
                // only when cipherInit returns true.
                helper!!.generateKey()
                if (helper!!.cipherInit()) {
                    binding.ivFingerprint.visibility = View.VISIBLE
                    // Unlike the newer path, listening starts right away without a tap on the
                    // icon.
                    helper!!.startAuth(fingerprintManager)
                    isFingerLockAvailable = true
                }

            }
        }
    }

    private fun showFingerPrintDialog() {
        // The authenticator mask matches the one checked in initializeFingerPrint.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login")
            .setSubtitle("Log in using your biometric credential")
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            .build()
        biometricPrompt?.authenticate(promptInfo)
    }

    /**
     * The toolbar up button routes through onBackPressed so the fingerprint cleanup runs there
     * too.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // On newer SDKs helper stays null, so the safe call skips removeFingerPrint even when the
        // flag is true.
        if (isFingerLockAvailable)
            helper?.removeFingerPrint()
        super.onBackPressed()
        finish()
    }
}
