/*
 * Supplies the website variant of the shared login add/edit screen: category label, edit title,
 * custom icon name, provider list, and the database calls that insert or update a website record.
 * onCreate calls super, inflates and sets the layout, then passes the bound views to the inherited
 * setUp. Their order must match the order setUp takes them in.
 */
package password.manager.store.account.passwords.activity

import android.os.Bundle

import gps.camera.timestamp.camera.ManagerModel

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ActivityAddEditWebsiteBinding

/** Adds or edits a website login (no edit_web string exists, so the edit title is the plain edit). */
class AddEditWebsiteActivity : AddEditLoginActivity() {
    override val category = "Website"
    override val editTitle = R.string.edit
    override val customIcon = "ic__website"
    override fun providers() = getHorizontalWebsites()
    override fun add(model: ManagerModel) = database.addWebsiteLogin(model)
    override fun update(model: ManagerModel, id: Int) = database.updateWebsiteLogin(model, id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddEditWebsiteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            setUp(toolbar, tvToolbarText, rvWebsiteLoginProvider, ivWebAddImage, imgWebProfile, linCustomWebsiteNameView,
                edtSocialMediaCustomName, edtWebEmailORPhoneNumber, edtWebPassword, edtWebURL, edtWebNotes, linSave)
        }
    }
}
