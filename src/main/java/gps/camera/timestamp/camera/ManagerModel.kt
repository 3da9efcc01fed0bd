/*
 * Holds one vault record as a flat set of nullable strings plus an int id and an icon string, and
 * carries it between screens as a Parcelable. Screens that build a record may pass the add-side
 * argument names; init folds each of them into its read-side property at construction, so
 * everything downstream reads only read-side names. writeToParcel and CREATOR walk the same FIELDS
 * map in the same order after id and icon, so a record read back has every read-side value but
 * none of the add-side ones, which init has already copied by then.
 */
package gps.camera.timestamp.camera

import android.os.Parcel
import android.os.Parcelable

/**
 * One record of any vault category. `category` and `providerName` tell which fields are used; the
 * property names double as the column names of PasswordDatabase. The add-screens pass some values
 * under other names (the add-side names at the end); init copies them to the names that are read.
 * `icon` is "" for the placeholder, "ic__…" for a bundled drawable, else an image path. A non-null
 * `name` makes AllPasswordAdapter show the name/username/imgpath form instead.
 */
data class ManagerModel(
    var id: Int = 0, var icon: String = "", var name: String? = null, var imgpath: String? = null,
    var username: String? = null, var category: String? = null, var providerName: String? = null,
    var emailMob: String? = null, var passwordss: String? = null, var urlss: String? = null, var notes: String? = null,
    var wifiSSID: String? = null, var wifiPassword: String? = null, var noteTitle: String? = null, var NoteDesc: String? = null,
    var atmCardType: String? = null, var atmCardBankName: String? = null, var atmCardHolderNumber: String? = null,
    var atmCardHolderName: String? = null, var atmCardPassword: String? = null, var atmCardCVV: String? = null,
    var atmCardExpiryDate: String? = null,
    var bankACName: String? = null, var bankACHolderNumber: String? = null, var bankACHolderName: String? = null,
    var bankACBranchName: String? = null, var bankACRegisterMobile: String? = null, var bankACCustomerID: String? = null,
    var bankACBranchCode: String? = null, var bankACSwiftCode: String? = null, var bankACMICRCode: String? = null,
    var bankACIFSCCode: String? = null, var bankACBranchContact: String? = null, var bankACBranchAddress: String? = null,
    var netBankName: String? = null, var bankACUserName: String? = null, var bankACLoginPassword: String? = null,
    var bankACTransactionPIN: String? = null,
    var drivingLicenceFullName: String? = null, var drivingLicenceNumber: String? = null,
    var drivingLicenceIssueDate: String? = null, var drivingLicenceExpiryDate: String? = null,
    var drivingLicenceBirthDate: String? = null, var drivingLicenceGeneder: String? = null,
    var drivingLicenceAddress: String? = null,
    var aadharName: String? = null, var aadharNumber: String? = null, var aadharMobile: String? = null,
    var aadharDOB: String? = null, var aadharGender: String? = null, var aadharAddress: String? = null,
    var panCardFullName: String? = null, var panCardNumber: String? = null, var panCardBirthdate: String? = null,
    var panCardFatherName: String? = null,
    var voterCardFullName: String? = null, var voterCardFatherName: String? = null,
    var voterCardBirthDate: String? = null, var voterCardGender: String? = null,
    var bcChildName: String? = null, var bcFatherName: String? = null, var bcMotherName: String? = null,
    var bcPlace: String? = null, var bcDOB: String? = null, var bcAddress: String? = null,
    var empID: String? = null, var empName: String? = null, var empMobile: String? = null, var empEmail: String? = null,
    var empDesignation: String? = null, var empBloodGroup: String? = null, var empDOB: String? = null,
    var empAddress: String? = null,
    var insuranceID: String? = null, var inFullName: String? = null, var inNationality: String? = null,
    var inCardType: String? = null, var inGender: String? = null, var inValidDate: String? = null, var inDOB: String? = null,
    var softwareName: String? = null, var softwareEmail: String? = null, var softwareLicenceKey: String? = null,
    var inoviceProductName: String? = null, var inoviceName: String? = null, var inoviceWarrentyYear: String? = null,
    var inovicePrice: String? = null, var inovicePurchaseDate: String? = null,
    var contactFirstName: String? = null, var contactLastName: String? = null, var contactNumber1: String? = null,
    var contactNumber2: String? = null, var contactType: String? = null, var contactEmail: String? = null,
    var passportIssueDate: String? = null, var passportExpiryDate: String? = null, var passportDOB: String? = null,
    var passportType: String? = null, var passportCountryCode: String? = null, var passportNumber: String? = null,
    var passportSurname: String? = null, var passportGivenName: String? = null, var passportNationality: String? = null,
    var passportBirthPlace: String? = null, var passportAuthority: String? = null, var passportGender: String? = null,
    var otherNoteTitle: String? = null, var otherNoteDesc: String? = null,
    // Add-side names, only given when a record is built for saving.
    var type: String? = null, var group: String? = null, var addDate: String? = null,
    var parentType: String? = null, var className: String? = null,
    var pathATM: String? = null, var pathBankAC: String? = null, var pathNetBanking: String? = null,
    var atmAddNotes: String? = null, var bankACAddNotes: String? = null, var netBankingAddNotes: String? = null,
    var atmCardNumber: String? = null, var atmPassword: String? = null, var atmCVV: String? = null,
    var atmExpiryDate: String? = null,
    var bankAccountName: String? = null, var bankACNumber: String? = null, var bankBranchName: String? = null,
    var bankRegisterMobileNumber: String? = null, var bankCustomerID: String? = null, var bankBranchCode: String? = null,
    var bankBranchSwiftCode: String? = null, var bankBranchMICRCode: String? = null, var bankBranchIFSCCode: String? = null,
    var bankBranchContact: String? = null, var bankBranchAddress: String? = null,
    var netBankingName: String? = null, var netBankUsername: String? = null, var netBankLoginPassword: String? = null,
    var netBankTransactionPin: String? = null
) : Parcelable {

    // Runs after every constructor argument is stored, including for copy() and for the
    // two-argument call in CREATOR. Apart from icon, each line keeps the read-side value when it
    // is non-null and takes the add-side one only otherwise, so a caller passing both names gets
    // the read-side value.
    init {
        // Falls back from parentType to the markers: type or group equal to "WiFi" gives "WiFi",
        // otherwise addDate equal to "Note" gives "Note", otherwise null. Example:
        // ManagerModel(group = "WiFi") ends with category "WiFi"; ManagerModel(category = "Bank",
        // type = "WiFi") keeps "Bank"; ManagerModel(parentType = "X", addDate = "Note") gets "X".
        category = category ?: parentType
            ?: if (type == "WiFi" || group == "WiFi") "WiFi" else if (addDate == "Note") "Note" else null
        // className is the add-side name of the provider.
        providerName = providerName ?: className
        // Reversed precedence: any of the three image paths overrides icon, tried in the order
        // ATM, bank account, net banking. Example: icon = "ic__bank" with pathBankAC = "/p.jpg"
        // ends as "/p.jpg"; with no path the icon argument, or its default "", stays.
        icon = pathATM ?: pathBankAC ?: pathNetBanking ?: icon
        // First non-null of notes and the three add-notes, so a record built with both atmAddNotes
        // and bankACAddNotes keeps only the ATM one.
        notes = notes ?: atmAddNotes ?: bankACAddNotes ?: netBankingAddNotes
        // From here on each ATM, bank-account and net-banking read-side property takes its
        // add-side twin only when it was not given itself.
        atmCardHolderNumber = atmCardHolderNumber ?: atmCardNumber
        atmCardPassword = atmCardPassword ?: atmPassword
        atmCardCVV = atmCardCVV ?: atmCVV
        atmCardExpiryDate = atmCardExpiryDate ?: atmExpiryDate
        bankACName = bankACName ?: bankAccountName
        bankACHolderNumber = bankACHolderNumber ?: bankACNumber
        bankACBranchName = bankACBranchName ?: bankBranchName
        bankACRegisterMobile = bankACRegisterMobile ?: bankRegisterMobileNumber
        bankACCustomerID = bankACCustomerID ?: bankCustomerID
        bankACBranchCode = bankACBranchCode ?: bankBranchCode
        bankACSwiftCode = bankACSwiftCode ?: bankBranchSwiftCode
        bankACMICRCode = bankACMICRCode ?: bankBranchMICRCode
        bankACIFSCCode = bankACIFSCCode ?: bankBranchIFSCCode
        bankACBranchContact = bankACBranchContact ?: bankBranchContact
        bankACBranchAddress = bankACBranchAddress ?: bankBranchAddress
        // Net-banking values share the bankAC user, login and PIN properties with the bank-account
        // record; only netBankName has a slot of its own.
        netBankName = netBankName ?: netBankingName
        bankACUserName = bankACUserName ?: netBankUsername
        bankACLoginPassword = bankACLoginPassword ?: netBankLoginPassword
        bankACTransactionPIN = bankACTransactionPIN ?: netBankTransactionPin
    }

    // No file descriptors are written, so the flags are 0.
    override fun describeContents() = 0

    // Layout is id, icon, then one string per FIELDS entry in map order; CREATOR reads the same
    // layout, so a property added to the constructor but not to FIELDS does not survive
    // parcelling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(icon)
        // A null value is written as a null string and read back as null, so unset fields stay
        // unset.
        FIELDS.values.forEach { parcel.writeString(it.get(this)) }
    }

    // associateBy builds a LinkedHashMap, so FIELDS.values keeps the listed order, which both
    // writeToParcel and CREATOR rely on.
    companion object {
        /** Every read-side String? property by name, in parcel order; the add-side ones are already copied. */
        val FIELDS = listOf(
            ManagerModel::name, ManagerModel::imgpath, ManagerModel::username, ManagerModel::category,
            ManagerModel::providerName, ManagerModel::emailMob, ManagerModel::passwordss, ManagerModel::urlss,
            ManagerModel::notes, ManagerModel::wifiSSID, ManagerModel::wifiPassword, ManagerModel::noteTitle,
            ManagerModel::NoteDesc, ManagerModel::atmCardType, ManagerModel::atmCardBankName,
            ManagerModel::atmCardHolderNumber, ManagerModel::atmCardHolderName, ManagerModel::atmCardPassword,
            ManagerModel::atmCardCVV, ManagerModel::atmCardExpiryDate, ManagerModel::bankACName,
            ManagerModel::bankACHolderNumber, ManagerModel::bankACHolderName, ManagerModel::bankACBranchName,
            ManagerModel::bankACRegisterMobile, ManagerModel::bankACCustomerID, ManagerModel::bankACBranchCode,
            ManagerModel::bankACSwiftCode, ManagerModel::bankACMICRCode, ManagerModel::bankACIFSCCode,
            ManagerModel::bankACBranchContact, ManagerModel::bankACBranchAddress, ManagerModel::netBankName,
            ManagerModel::bankACUserName, ManagerModel::bankACLoginPassword, ManagerModel::bankACTransactionPIN,
            ManagerModel::drivingLicenceFullName, ManagerModel::drivingLicenceNumber,
            ManagerModel::drivingLicenceIssueDate, ManagerModel::drivingLicenceExpiryDate,
            ManagerModel::drivingLicenceBirthDate, ManagerModel::drivingLicenceGeneder,
            ManagerModel::drivingLicenceAddress, ManagerModel::aadharName, ManagerModel::aadharNumber,
            ManagerModel::aadharMobile, ManagerModel::aadharDOB, ManagerModel::aadharGender, ManagerModel::aadharAddress,
            ManagerModel::panCardFullName, ManagerModel::panCardNumber, ManagerModel::panCardBirthdate,
            ManagerModel::panCardFatherName, ManagerModel::voterCardFullName, ManagerModel::voterCardFatherName,
            ManagerModel::voterCardBirthDate, ManagerModel::voterCardGender, ManagerModel::bcChildName,
            ManagerModel::bcFatherName, ManagerModel::bcMotherName, ManagerModel::bcPlace, ManagerModel::bcDOB,
            ManagerModel::bcAddress, ManagerModel::empID, ManagerModel::empName, ManagerModel::empMobile,
            ManagerModel::empEmail, ManagerModel::empDesignation, ManagerModel::empBloodGroup, ManagerModel::empDOB,
            ManagerModel::empAddress, ManagerModel::insuranceID, ManagerModel::inFullName, ManagerModel::inNationality,
            ManagerModel::inCardType, ManagerModel::inGender, ManagerModel::inValidDate, ManagerModel::inDOB,
            ManagerModel::softwareName, ManagerModel::softwareEmail, ManagerModel::softwareLicenceKey,
            ManagerModel::inoviceProductName, ManagerModel::inoviceName, ManagerModel::inoviceWarrentyYear,
            ManagerModel::inovicePrice, ManagerModel::inovicePurchaseDate, ManagerModel::contactFirstName,
            ManagerModel::contactLastName, ManagerModel::contactNumber1, ManagerModel::contactNumber2,
            ManagerModel::contactType, ManagerModel::contactEmail, ManagerModel::passportIssueDate,
            ManagerModel::passportExpiryDate, ManagerModel::passportDOB, ManagerModel::passportType,
            ManagerModel::passportCountryCode, ManagerModel::passportNumber, ManagerModel::passportSurname,
            ManagerModel::passportGivenName, ManagerModel::passportNationality, ManagerModel::passportBirthPlace,
            ManagerModel::passportAuthority, ManagerModel::passportGender, ManagerModel::otherNoteTitle,
            ManagerModel::otherNoteDesc
        ).associateBy { it.name }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagerModel> {
            // Builds the record from id and icon only, so init sees nulls everywhere else and
            // copies nothing; apply then sets each read-side property through its reflective
            // setter, after init has run. The !! holds for parcels written by writeToParcel, which
            // always writes icon as a non-null string.
            override fun createFromParcel(parcel: Parcel) = ManagerModel(parcel.readInt(), parcel.readString()!!)
                .apply { FIELDS.values.forEach { it.set(this, parcel.readString()) } }

            // Array creation for Parcelable arrays; every slot starts null.
            override fun newArray(size: Int) = arrayOfNulls<ManagerModel>(size)
        }
    }
}
