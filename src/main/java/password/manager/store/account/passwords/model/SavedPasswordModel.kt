package password.manager.store.account.passwords.model

/**
 * The date and time are stored as separate strings, and isFavourite is an Int flag rather than a
 * Boolean.
 */
data class SavedPasswordModel (
    val id: Int,                   // Unique ID for the password
    val title: String,             // Title or name of the password
    val passwordData: String,      // The saved password data
    val savedDate: String,         // Date when the password was saved
    val savedTime: String,         // Time when the password was saved
    val isFavourite : Int
)
