/*
 * generatePassword builds the password from the check boxes, custom count fields and seek bar as
 * they stand at the tap, and puts it in tvGeneratedPassword. That text is the screen's only store:
 * copy, save and cancel each read or clear it. Saving passes the text through a name dialog to
 * PasswordDatabase.addPassword, stamped with the current date and time. An interstitial is loaded
 * in onCreate when ads are on, and once loaded it is shown on a successful save or on back, with
 * its dismissal finishing the activity.
 */
package password.manager.store.account.passwords.activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityPasswordGeneratorBinding
import password.manager.store.account.passwords.databinding.DialogSaveDialogBinding

/**
 * Generates a password of the seek bar's length from the checked character types, copies it, and
 * saves it under a name in the generated-passwords table. Saving, like back, may show an
 * interstitial before the screen closes.
 */
class PasswordGeneratorActivity : BaseActivity() {

    private lateinit var binding: ActivityPasswordGeneratorBinding
    /**
     * SecureRandom both draws the characters and drives the final shuffle.
     */
    private val random = SecureRandom()
    /**
     * Null until a load succeeds; set back to null once the ad is shown, so each loaded ad appears
     * at most once.
     */
    var mInterstitialAd: InterstitialAd? = null
    var prefManager: PrefManager? = null

    /** Loads one interstitial; when it is dismissed the activity finishes. */
    fun LoadAD() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, TheCardShop_Const.INTERSTITIAL_AD_PUB_ID, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.")
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // A failed show leaves mInterstitialAd set and does not finish, so the
                            // screen stays open.
                            Log.d("TAG", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Cleared on show, so any later back or save finds no ad and finishes
                            // directly.
                            mInterstitialAd = null
                            Log.d("TAG", "The ad was shown.")
                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)

        prefManager = PrefManager(this)
        // The banner, like the interstitial, is requested only when getvalue() is false and AdMob
        // is active.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
            getBannerAd(this, binding.adView)
        }

        // Sets the label for the starting seek bar value, because the listener below fires only on
        // later changes.
        binding.tvPasswordLength.text = getString(R.string.password_length, binding.seekBarLength.progress)
        binding.seekBarLength.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvPasswordLength.text = getString(R.string.password_length, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Hiding the custom card keeps its typed counts; generatePassword reads them only while
        // this box is checked.
        binding.ckCustomPassword.setOnCheckedChangeListener { _, isChecked ->
            binding.cardCustom.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.cardGeneratePassword.setOnClickListener {
            val password = generatePassword()
            if (password == null) {
                showToast(R.string.toast_check_password_format)
            } else {
                binding.tvGeneratedPassword.text = password
                showToast(R.string.toast_password_generated)
            }
        }
        binding.ivCopy.setOnClickListener {
            // Empty text means nothing has been generated yet, or the last password was cancelled.
            if (binding.tvGeneratedPassword.text.isEmpty()) {
                showToast(R.string.toast_generate_password_first)
                return@setOnClickListener
            }
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The label only describes the clip; the clip's content is the password text.
            clipboard.setPrimaryClip(ClipData.newPlainText("text label", binding.tvGeneratedPassword.text))
            showToast(R.string.toast_copy)
        }
        binding.linPassGeberateSave.setOnClickListener {
            if (binding.tvGeneratedPassword.text.isEmpty()) {
                showToast(R.string.toast_generate_password_first)
            } else {
                showSaveDialog()
            }
        }
        // Cancel discards the generated password.
        binding.linPassGeberateCancel.setOnClickListener { binding.tvGeneratedPassword.text = "" }
    }

    /**
     * Each checked type gets one character, or with custom counts the count typed for each type
     * (empty counts as 0). The rest of the length is drawn from all checked types, and the whole is
     * shuffled. With unique characters no character repeats. Null when the options give no
     * password: nothing to draw from, counts above the length, or a type that runs out of unique
     * characters.
     */
    private fun generatePassword(): String? {
        // Each Triple holds a type's check box, its custom count field and its character set.
        val types = listOf(
            Triple(binding.ckUpperCase, binding.etUppercase, UPPER_CASE),
            Triple(binding.ckLowerCase, binding.etLowercase, LOWER_CASE),
            Triple(binding.ckNumbers, binding.etNumbers, NUMBERS),
            Triple(binding.ckSpecialChar, binding.etSpecial, SPECIAL_CHARACTERS)
        )
        // With custom counts on, the typed count applies even when that type's box is unchecked,
        // and any text that is not a whole number becomes 0. Without custom counts, an unchecked
        // type contributes 0.
        val counts = types.map { (checkBox, countField, characters) ->
            characters to if (binding.ckCustomPassword.isChecked) countField.text.toString().toIntOrNull() ?: 0
            else if (checkBox.isChecked) 1 else 0
        }
        // Example: length 12 with upper, lower and numbers checked and no custom counts gives
        // counts 1, 1, 1, 0. That leaves a rest of 9, drawn from the 62 letters and digits.
        val rest = binding.seekBarLength.progress - counts.sumOf { it.second }
        // Only checked boxes feed the rest pool, so a custom count for an unchecked type never
        // adds to it.
        val checked = types.filter { it.first.isChecked }.joinToString("") { it.third }
        // A negative rest means the counts exceed the length, and a positive rest with nothing
        // checked has no pool. A rest of 0 with all counts 0 passes here and is caught by the
        // empty check after the loop.
        if (rest < 0 || (rest > 0 && checked.isEmpty())) return null
        val password = mutableListOf<Char>()
        // Appending the rest pool as a final pair means every required character is drawn before
        // any filler.
        for ((characters, count) in counts + (checked to rest)) {
            repeat(count) {
                // With unique characters, each draw filters the set against everything drawn so
                // far. NUMBERS, for example, allows at most 10 digits across all entries; the next
                // digit draw finds left empty and the whole result becomes null.
                val left = if (binding.ckUniqueCharacters.isChecked) characters.filter { it !in password } else characters
                if (left.isEmpty()) return null
                password.add(left[random.nextInt(left.length)])
            }
        }
        // A length of 0 with no counts leaves the list empty, which counts as no password.
        if (password.isEmpty()) return null
        // Required characters were added first, so shuffling spreads them over the whole password.
        password.shuffle(random)
        return password.joinToString("")
    }

    /** Asks for a name, then saves the password with today's date and time. */
    private fun showSaveDialog() {
        val dialog = Dialog(this)
        val dialogBinding = DialogSaveDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()

        // Clears only the name field; the dialog stays open.
        dialogBinding.ivCancelName.setOnClickListener { dialogBinding.etFolderName.setText("") }
        dialogBinding.linCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.linOK.setOnClickListener {
            val title = dialogBinding.etFolderName.text.toString().trim()
            if (title.isEmpty()) {
                showToast(R.string.dialog_enter_pass_name)
                return@setOnClickListener
            }
            val now = Date()
            // Date and time come from the same Date, formatted as dd-MM-yyyy and as a 12-hour time
            // with an AM/PM marker. A false return keeps the dialog open so the user can try
            // again.
            if (!PasswordDatabase(this).addPassword(title, binding.tvGeneratedPassword.text.toString(),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(now),
                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(now))) {
                showToast(R.string.error_saving)
                return@setOnClickListener
            }
            dialog.dismiss()
            showToast(R.string.data_saved)
            // Unlike back, saving finishes here when no ad is ready or the process is below
            // STARTED.
            if (mInterstitialAd != null && ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this)
            } else {
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /** A loaded ad is shown first and its dismissal finishes; without one, back finishes directly. */
    override fun onBackPressed() {
        // With no ad, or the process below STARTED, super.onBackPressed handles back in the usual
        // way.
        if (mInterstitialAd != null && ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mInterstitialAd!!.show(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * With the unique option, each pool's length caps how many of its characters can appear: 26,
     * 26, 10 and 24.
     */
    companion object {
        const val UPPER_CASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        const val LOWER_CASE = "abcdefghijklmnopqrstuvwxyz"
        const val NUMBERS = "0123456789"
        const val SPECIAL_CHARACTERS = "!@#$%^&*()-_=+[]{};:,.?/"
    }
}
