/*
 * Provides a screen to create or edit a note, with a title, a description and an image, stored
 * through PasswordDatabase. onCreate picks the mode from the "editData" extra: edit mode prefills
 * the fields and keeps the row id, while add mode starts with the bundled "ic__notes" image. The
 * image picker result updates notesImagePath, which the save handler writes into a new
 * ManagerModel. An optional interstitial ad is loaded early. When one is loaded, save and back
 * show it and leave finishing to its callbacks. Otherwise they finish the screen directly.
 */
package password.manager.store.account.passwords.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import gps.camera.timestamp.camera.ManagerModel
import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityAddEditNotesBinding
import password.manager.store.account.passwords.utils.Init

class AddEditNotesActivity : BaseActivity() {
    private lateinit var binding: ActivityAddEditNotesBinding
    lateinit var database: PasswordDatabase
    /**
     * Becomes true only when the launching intent carries "editData", and it switches saving from
     * addNotes to updateNotes.
     */
    private var isEditEnable = false
    private var managerModel: ManagerModel? = null
    /**
     * Holds the id of the note being edited; it stays 0 in add mode, where it is not used.
     */
    private var updateId = 0
    /**
     * Holds the image reference that is saved with the note. It can be empty, a bundled drawable
     * name starting with "ic__", or a file path from the picker.
     */
    private var notesImagePath = ""
    var prefManager: PrefManager? = null
    /**
     * Is non-null only between a successful load and the moment the ad is shown or fails to show.
     * Save and back use this null check to decide between showing the ad and finishing at once.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Loads one interstitial asynchronously, so mInterstitialAd stays null until onAdLoaded runs.
     * A save or back press before that finishes the screen without an ad.
     */
    fun LoadAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
                this,
                TheCardShop_Const.INTERSTITIAL_AD_PUB_ID,
                adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd
                mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.")
                                // Finishing here is what closes the screen after an ad was shown
                                // from save or back, because those paths do not call finish
                                // themselves when an ad exists.
                                finish()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.")
                                // Clears the reference so a later back press takes the plain
                                // finish path, and finishes now because the caller is waiting on
                                // this callback to close the screen.
                                mInterstitialAd = null
                                finish()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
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
        binding = ActivityAddEditNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setHomeButtonEnabled(true)
        ab?.setDisplayShowTitleEnabled(false)
        ab?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon =
                ContextCompat.getDrawable(this@AddEditNotesActivity, R.drawable.ic_more)
        prefManager = PrefManager(this@AddEditNotesActivity)
        // Loads an ad only when the stored preference value is false and AdMob is switched on;
        // otherwise mInterstitialAd stays null for the whole screen.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD();
        }
        database = PasswordDatabase(this)
        if (intent.hasExtra("editData")) {
            // The edit payload arrives as a Parcelable ManagerModel under the "editData" key.
            managerModel = intent.getParcelableExtra<ManagerModel>("editData")!!
            isEditEnable = true
            if (managerModel != null) {
                updateId = managerModel!!.id
                binding.edtNotesTitle.setText(managerModel!!.noteTitle)
                binding.edtNotesDescrption.setText(managerModel!!.NoteDesc)
                // An empty icon shows the grey person placeholder but is still kept as
                // notesImagePath, so saving without picking a new image stores the empty value
                // again.
                if (managerModel!!.icon != null) {
                    notesImagePath = managerModel!!.icon
                    if (managerModel!!.icon == "") {
                        Glide.with(this)
                                .load(R.drawable.ic_person_grey)
                                .into(binding.imgNotesProfile)
                    } else {
                        // Icons prefixed with "ic__" are bundled drawables, anything else is a file path
                        if (managerModel!!.icon.startsWith("ic__")) {
                            // A bundled drawable name is turned into a drawable with
                            // getDrawable(String) before Glide loads it.
                            Glide.with(this)
                                    .load(getDrawable(managerModel!!.icon))
                                    .into(binding.imgNotesProfile)
                        } else {
                            // Any other non-empty value is handed to Glide as a path string.
                            Glide.with(this)
                                    .load(managerModel!!.icon)
                                    .into(binding.imgNotesProfile)
                        }
                    }
                }
            }
            binding.tvToolbarText.setText(getString(R.string.edit_notes))
        } else {
            // Sets the default image reference for a new note, so a note saved without picking an
            // image still stores "ic__notes".
            notesImagePath = "ic__notes"
            Glide.with(this)
                    .load(getDrawable(notesImagePath))
                    .into(binding.imgNotesProfile)
        }
        binding.ivNotesAddImage.setOnClickListener {
            val dialog = Dialog(this@AddEditNotesActivity)
            dialog.setContentView(R.layout.dialog_image_selection)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            // The dialog cannot be cancelled, so it closes only through one of its three buttons.
            dialog.show()
            val linOpenCamera = dialog.findViewById<LinearLayout>(R.id.linOpenCamera)
            val linopenGallery = dialog.findViewById<LinearLayout>(R.id.linopenGallery)
            val linCancel = dialog.findViewById<MaterialButton>(R.id.linCancel)
            linOpenCamera.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(this@AddEditNotesActivity, ImagePickerActivity::class.java)
                // Option 0 opens the camera and caps the result at 1000 by 1000. The gallery
                // branch below uses option 1 with the same square crop but no size cap. Both use
                // request code 100, which onActivityResult handles.
                intent.putExtra("image_picker_option", 0)
                intent.putExtra("lock_aspect_ratio", true)
                intent.putExtra("aspect_ratio_x", 1)
                intent.putExtra("aspect_ratio_Y", 1)
                intent.putExtra("set_bitmap_max_width_height", true)
                intent.putExtra("max_width", 1000)
                intent.putExtra("max_height", 1000)
                startActivityForResult(intent, 100)
            }
            linopenGallery.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(this@AddEditNotesActivity, ImagePickerActivity::class.java)
                intent.putExtra("image_picker_option", 1)
                intent.putExtra("lock_aspect_ratio", true)
                intent.putExtra("aspect_ratio_x", 1)
                intent.putExtra("aspect_ratio_Y", 1)
                startActivityForResult(intent, 100)
            }
            linCancel.setOnClickListener { dialog.dismiss() }
        }
        binding.linSave.setOnClickListener {
            // Both checks run before any database call, so an empty title or description only
            // shows a toast and leaves the screen open.
            if (TextUtils.isEmpty(binding.edtNotesTitle.text.toString())) {
                Toast.makeText(this@AddEditNotesActivity, resources.getString(R.string.add_title), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.edtNotesDescrption.text.toString())) {
                Toast.makeText(this@AddEditNotesActivity, resources.getString(R.string.add_description), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Builds a fresh model without the old id, with "Note" for addDate and name. In edit
            // mode the row is chosen by updateId, not by this model.
            managerModel = ManagerModel(
                    noteTitle = binding.edtNotesTitle.text.toString(),
                    NoteDesc = binding.edtNotesDescrption.text.toString(),
                    addDate = "Note",
                    icon = notesImagePath, name = "Note"
            )
            if (isEditEnable) {
                database.updateNotes(managerModel!!, updateId)
                Toast.makeText(this@AddEditNotesActivity, resources.getString(R.string.data_update), Toast.LENGTH_SHORT).show()
                if (mInterstitialAd != null) {
                    // The ad is shown only while the app process is at least STARTED. If it is
                    // not, nothing runs here and the screen stays open after the update toast.
                    if (ProcessLifecycleOwner.get().lifecycle.currentState
                                    .isAtLeast(Lifecycle.State.STARTED)) {
                        mInterstitialAd!!.show(this)
                    }
                } else {
                    finish()
                }
            } else {
                // A false return from addNotes keeps the screen open with an error toast, so the
                // user can try again.
                if (!database.addNotes(managerModel!!)) {
                    Toast.makeText(this@AddEditNotesActivity, resources.getString(R.string.error_saving), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@AddEditNotesActivity, resources.getString(R.string.data_saved), Toast.LENGTH_SHORT).show()
                    if (mInterstitialAd != null) {
                        if (ProcessLifecycleOwner.get().lifecycle.currentState
                                        .isAtLeast(Lifecycle.State.STARTED)) {
                            mInterstitialAd!!.show(this)
                        }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Handles the picker's request code 100, which returns a Uri, and request code 10000, which
     * returns a drawable name under "iconPath".
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val uri = data?.getParcelableExtra<Uri>("path")
            try {
                // If converting the Uri to a path throws, the exception is only printed and the
                // previous notesImagePath and image stay unchanged.
                notesImagePath = Init.getPathByUri(this, uri)
                Glide.with(this)
                        .load(notesImagePath)
                        .into(binding.imgNotesProfile)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            // This value is later loaded as a bundled drawable, so it is expected to be a drawable
            // name.
            notesImagePath = data?.getStringExtra("iconPath").toString()
            Glide.with(this)
                    .load(getDrawable(notesImagePath))
                    .into(binding.imgNotesProfile)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through onBackPressed, so it gets the same ad or finish
        // handling.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // With a loaded ad, finishing is left to the ad's callbacks; only the no-ad path runs the
        // default back handling.
        if (mInterstitialAd != null) {
            if (ProcessLifecycleOwner.get().lifecycle.currentState
                            .isAtLeast(Lifecycle.State.STARTED)) {
                // If the process is below STARTED, neither branch runs, and the back press neither
                // shows the ad nor closes the screen.
                mInterstitialAd!!.show(this)
            }
        } else {
            super.onBackPressed()
            finish()
        }
    }
}
