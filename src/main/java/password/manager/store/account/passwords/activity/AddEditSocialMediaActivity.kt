/*
 * Supplies the social media variant of the shared login add/edit screen: category label, edit
 * title, custom icon name, provider list, and the database calls that insert or update a social
 * media record. onCreate calls super before inflating, sets the layout, then passes its bound
 * views to the inherited setUp in the order setUp expects.
 */
package password.manager.store.account.passwords.activity

import android.os.Bundle

import gps.camera.timestamp.camera.ManagerModel

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ActivityAddEditSocialmediaBinding

/** Adds or edits a social media login. */
class AddEditSocialMediaActivity : AddEditLoginActivity() {
    override val category = "Social Media"
    override val editTitle = R.string.edit_sm
    override val customIcon = "ic__soc"
    override fun providers() = getHorizontalSocialMedia()
    override fun add(model: ManagerModel) = database.addSocialMediaLogin(model)
    override fun update(model: ManagerModel, id: Int) = database.updateSocialMediaLogin(model, id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddEditSocialmediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            setUp(toolbar, tvToolbarText, rvSocialMediaProvider, ivSMAddImage, imgSMProfile, linCustomSocialMediaNameView,
                edtSocialMediaCustomName, edtSMEmailORPhoneNumber, edtSMPassword, edtSMURL, edtSMNotes, linSave)
        }
    }
}
