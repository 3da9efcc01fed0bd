/*
 * Supplies the OTT variant of the shared login add/edit screen: the category label, edit title,
 * custom icon name, provider list, and the two database calls that insert or update an OTT record.
 * onCreate must call super first, then inflate and set the layout. Only after that does it hand
 * its bound views to the inherited setUp, in the order setUp expects.
 */
package password.manager.store.account.passwords.activity

import android.os.Bundle

import gps.camera.timestamp.camera.ManagerModel

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ActivityAddEditOttPlatformsBinding

/** Adds or edits an OTT platform login. */
class AddEditOttPlatformActivity : AddEditLoginActivity() {
    override val category = "OTT"
    override val editTitle = R.string.edit_ott
    override val customIcon = "ic__ott"
    override fun providers() = getHorizontalOtt()
    override fun add(model: ManagerModel) = database.addOTTPlatform(model)
    override fun update(model: ManagerModel, id: Int) = database.updateOTTPlatform(model, id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddEditOttPlatformsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            setUp(toolbar, tvToolbarText, rvOTTPlatformProvider, ivOTTAddImage, imgOTTProfile, linCustomOTTNameView, edtOTTCustomName,
                edtOTTEmailORPhoneNumber, edtOTTPassword, edtOTTURL, edtOTTNotes, linSave)
        }
    }
}
