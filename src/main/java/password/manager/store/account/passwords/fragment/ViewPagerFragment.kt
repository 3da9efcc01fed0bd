/*
 * Shows the stored records of one category as a list inside a pager page, reloading them from
 * PasswordDatabase every time the fragment resumes. The category label travels in the fragment
 * arguments, and onResume passes it to bindData. bindData compares the label with string
 * resources, merges the matching tables into one list and hands it to AllPasswordAdapter. Tapping
 * a row opens a reader activity chosen by the record's category. The delete action asks for
 * confirmation, then removes the record from its table and from the adapter's list. The database
 * field is set in onViewCreated, which runs before onResume calls bindData.
 */
package password.manager.store.account.passwords.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import gps.camera.timestamp.camera.ManagerModel
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.activity.ReadAllBankingActivity
import password.manager.store.account.passwords.activity.ReadAllOtherDataActivity
import password.manager.store.account.passwords.activity.ReadNotesActivity
import password.manager.store.account.passwords.activity.ReadOTTWebSocialMediaActivity
import password.manager.store.account.passwords.activity.ReadWiFiActivity
import password.manager.store.account.passwords.adapters.AllPasswordAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.FragmentViewPagerBinding
import password.manager.store.account.passwords.onClickListener.OnPasswordClickListener

class ViewPagerFragment() : Fragment() {
    /**
     * The label goes into the arguments Bundle rather than a field, so it is still there when the
     * framework recreates the fragment through the no-argument constructor.
     */
    constructor(text: String) : this() { arguments = Bundle().apply { putString("text", text) } }
    /**
     * The !! throws if the fragment was built without a "text" argument, for example through the
     * empty constructor alone.
     */
    private val text get() = requireArguments().getString("text")!!
    private var _binding: FragmentViewPagerBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in bindData; the click callbacks and deleteData read it, and they can only run
     * after bindData has filled the list.
     */
    private lateinit var allPasswordAdapter: AllPasswordAdapter
    private lateinit var passwordsList: MutableList<ManagerModel>
    private lateinit var database: PasswordDatabase
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created per view, so it exists by the time onResume calls bindData.
        database = PasswordDatabase(requireContext())
    }

    /**
     * The first branch whose resource string equals passwordType decides which tables are read.
     * Because the labels come from resources, they follow the app's language, unlike the literal
     * category names compared in the click handler.
     */
    private fun bindData(passwordType: String) {

        // All the queries below run inline between this call and the one that hides the progress
        // bar.
        binding.pbProgress.visibility = View.VISIBLE
        if (passwordType == getString(R.string.all)) {
            // The list from the first query serves as the accumulator, and each addAll appends to
            // it. The result follows the call order: OTT first, then social media, website, and so
            // on through twenty queries.
            passwordsList = database.getAllOTTPlatforms()
            passwordsList.addAll(database.getAllSocialMediaLogin())
            passwordsList.addAll(database.getAllWebsiteLogin())
            passwordsList.addAll(database.getAllWiFiSSID())
            passwordsList.addAll(database.getAllNotes())
            passwordsList.addAll(database.getAllBankATM())
            passwordsList.addAll(database.getAllBankAccount())
            passwordsList.addAll(database.getAllNetBanking())
            passwordsList.addAll(database.getAllDrivingLicence())
            passwordsList.addAll(database.getAllAadharCard())
            passwordsList.addAll(database.getAllPANCard())
            passwordsList.addAll(database.getAllVoterCard())
            passwordsList.addAll(database.getAllBirthCertificate())
            passwordsList.addAll(database.getAllEmpCard())
            passwordsList.addAll(database.getAllInsuranceCard())
            passwordsList.addAll(database.getAllSoftwareLicence())
            passwordsList.addAll(database.getAllInvoice())
            passwordsList.addAll(database.getAllContactNumber())
            passwordsList.addAll(database.getAllPassport())
            passwordsList.addAll(database.getAllOtherNotes())
        } else if (passwordType == getString(R.string.banking)) {
            // Banking merges three tables, in this order: ATM, bank account, net banking.
            passwordsList = database.getAllBankATM()
            passwordsList.addAll(database.getAllBankAccount())
            passwordsList.addAll(database.getAllNetBanking())
        } else if (passwordType == getString(R.string.ott)) {
            passwordsList = database.getAllOTTPlatforms()
        } else if (passwordType == getString(R.string.social_media)) {
            passwordsList = database.getAllSocialMediaLogin()
        } else if (passwordType == getString(R.string.website)) {
            passwordsList = database.getAllWebsiteLogin()
        } else if (passwordType == getString(R.string.wifi)) {
            passwordsList = database.getAllWiFiSSID()
        } else if (passwordType == getString(R.string.notes)) {
            passwordsList = database.getAllNotes()
        } else if (passwordType == getString(R.string.other)) {
            // The other category merges twelve tables, from driving licence through to the custom
            // notes read by getAllOtherNotes.
            passwordsList = database.getAllDrivingLicence()
            passwordsList.addAll(database.getAllAadharCard())
            passwordsList.addAll(database.getAllPANCard())
            passwordsList.addAll(database.getAllVoterCard())
            passwordsList.addAll(database.getAllBirthCertificate())
            passwordsList.addAll(database.getAllEmpCard())
            passwordsList.addAll(database.getAllInsuranceCard())
            passwordsList.addAll(database.getAllSoftwareLicence())
            passwordsList.addAll(database.getAllInvoice())
            passwordsList.addAll(database.getAllContactNumber())
            passwordsList.addAll(database.getAllPassport())
            passwordsList.addAll(database.getAllOtherNotes())
        }

        //logic to set passwords in recyclerview
        allPasswordAdapter = AllPasswordAdapter(
            requireContext(),
            object : OnPasswordClickListener {
                override fun onClick(view: View, position: Int) {
                    // Indexes the adapter's current list rather than passwordsList. After a
                    // delete, only the adapter's list shrinks, so this keeps the position in step
                    // with the row that was tapped.
                    val passwordData = allPasswordAdapter.currentList[position]
                    // Categories are matched against literal English values stored on each record.
                    // OTT, Social Media and Website all open the same reader. A category matching
                    // none of these branches opens nothing.
                    if (passwordData.category == "Banking") {
                        val intent = Intent(requireContext(), ReadAllBankingActivity::class.java)
                        intent.putExtra("passwordData", passwordData)
                        startActivity(intent)
                    } else if (passwordData.category == "OTT") {
                        val intent =
                            Intent(requireContext(), ReadOTTWebSocialMediaActivity::class.java)
                        intent.putExtra("passwordData", passwordData)
                        startActivity(intent)
                    } else if (passwordData.category == "Social Media") {
                        val intent =
                            Intent(requireContext(), ReadOTTWebSocialMediaActivity::class.java)
                        intent.putExtra("passwordData", passwordData)
                        startActivity(intent)
                    } else if (passwordData.category == "Website") {
                        val intent =
                            Intent(requireContext(), ReadOTTWebSocialMediaActivity::class.java)
                        intent.putExtra("passwordData", passwordData)
                        startActivity(intent)
                    } else if (passwordData.category == "WiFi") {
                        val intent = Intent(requireContext(), ReadWiFiActivity::class.java)
                        intent.putExtra("passwordData", passwordData)
                        startActivity(intent)
                    } else if (passwordData.category == "Note") {
                        val intent = Intent(requireContext(), ReadNotesActivity::class.java)
                        intent.putExtra("passwordData", passwordData)
                        startActivity(intent)
                    } else if (passwordData.category == "Other") {
                        val intent = Intent(requireContext(), ReadAllOtherDataActivity::class.java)
                        intent.putExtra("passwordData", passwordData)
                        startActivity(intent)
                    }
                }

                override fun onDeleteClick(view: View, position: Int) {
                    // Nothing is deleted here; deleteData only removes the record after the user
                    // confirms in the dialog.
                    deleteData(allPasswordAdapter.currentList[position])
                }

            }
        )

        binding.rvPasswords.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = allPasswordAdapter
            // noData reads the size of the same list just submitted. For example, 0 records shows
            // tvNoPasswords, and 3 hides it.
            allPasswordAdapter.submitList(passwordsList)
            noData(passwordsList.size)
        }
        binding.pbProgress.visibility = View.GONE

    }

    /**
     * Any positive size hides the empty message, and zero shows it.
     */
    private fun noData(passwordsSize: Int) {
        if (passwordsSize > 0) {
            binding.apply {
                tvNoPasswords.visibility = View.GONE
            }
        } else {
            binding.apply {
                tvNoPasswords.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it; only the OK
     * and cancel buttons dismiss it.
     */
    fun deleteData(managerModel: ManagerModel) {
        //create dialog to confirm the deletion of the account data
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_confirm_delete)
        // A transparent window background leaves only the inflated layout visible. The !! assumes
        // the dialog has a window.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()

        // Both lookups depend on dialog_confirm_delete containing these ids, and must come after
        // setContentView.
        val linOK = dialog.findViewById<MaterialButton>(R.id.linOK)
        val linCancel = dialog.findViewById<MaterialButton>(R.id.linCancel)

        linOK.setOnClickListener {
            dialog.dismiss()

            // The copy is taken at confirm time, so it reflects the rows on screen then.
            // Submitting a new list object avoids mutating the adapter's own list.
            val updateList = allPasswordAdapter.currentList.toMutableList()
            // This local instance shadows the database field for the rest of the listener.
            val database = PasswordDatabase(requireContext())
            // category picks the table. For Banking and Other, providerName then chooses the
            // sub-table. For example, category "Other" with providerName "Custom" goes to
            // deleteOtherNotes, the table bindData reads with getAllOtherNotes.
            if(managerModel.category.equals("OTT"))
            {
                database.deleteOTTPlatform(managerModel.id)
            }
           else if(managerModel.category.equals("Social Media"))
            {
                database.deleteSocialMediaLogin(managerModel.id)
            }
           else if(managerModel.category.equals("Website"))
            {
                database.deleteWebsiteLogin(managerModel.id)
            }
           else if(managerModel.category.equals("WiFi"))
            {
                database.deleteWiFiSSID(managerModel.id)
            }
           else if(managerModel.category.equals("Note"))
            {
                database.deleteNotes(managerModel.id)
            }
            else if(managerModel.category.equals("Banking"))
            {
                // These three provider names correspond to the three tables merged for the banking
                // tab.
                if(managerModel.providerName == "ATM")
                {
                    database.deleteBankATM(managerModel.id)
                }else if(managerModel.providerName == "Bank Account")
                {
                    database.deleteBankAccount(managerModel.id)
                }else if(managerModel.providerName == "Net Banking") {
                    database.deleteNetBanking(managerModel.id)
                }
            }
           else if(managerModel.category.equals("Other"))
            {
                if(managerModel.providerName == "Driving Licence")
                {
                    database.deleteDrivingLicence(managerModel.id)
                }else if(managerModel.providerName == "Aadhar Card")
                {
                    database.deleteAadharCard(managerModel.id)
                }else if(managerModel.providerName == "PAN Card")
                {
                    database.deletePANCard(managerModel.id)
                }else if(managerModel.providerName == "Voter Card")
                {
                    database.deleteVoterCard(managerModel.id)
                }else if(managerModel.providerName == "Birth Certificate")
                {
                    database.deleteBirthCertificate(managerModel.id)
                }else if(managerModel.providerName == "Employee Card")
                {
                    database.deleteEmpCard(managerModel.id)
                }else if(managerModel.providerName == "Insurance Card")
                {
                    database.deleteInsuranceCard(managerModel.id)
                }else if(managerModel.providerName == "Software Licence")
                {
                    database.deleteSoftwareLicence(managerModel.id)
                }else if(managerModel.providerName == "Invoice")
                {
                    database.deleteInvoice(managerModel.id)
                }else if(managerModel.providerName == "Contact Number")
                {
                    database.deleteContactNumber(managerModel.id)
                }else if(managerModel.providerName == "Passport") {
                    database.deletePassport(managerModel.id)
                }
                else if(managerModel.providerName == "Custom") {
                    database.deleteOtherNotes(managerModel.id)
                }
            }

            // remove drops the first element equal to managerModel under ManagerModel's equals,
            // then the shortened copy becomes the adapter's list.
            updateList.remove(managerModel)
            allPasswordAdapter.submitList(updateList)
            // Uses the new size. For example, deleting the only record takes the size from 1 to 0
            // and shows the empty message.
            noData(updateList.size)
        }

        linCancel.setOnClickListener {

            dialog.dismiss()

        }

    }

    /**
     * Reloading on every resume means returning from a reader activity shows the current database
     * contents.
     */
    override fun onResume() {
        super.onResume()
        bindData(text)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference after the view is destroyed keeps the fragment from holding onto
        // the old view tree; binding must not be read after this point.
        _binding = null
    }
}
