package password.manager.store.account.passwords.model

/**
 * Only the path and name are required; size and modification time default to zero when unknown.
 */
data class JsonFileModel(
    var filePath: String,                // Full path of the file
    var fileName: String,                // Name of the file
    var fileSize: Long = 0L,             // Size of the file
    var lastModified: Long = 0L          // Last modified timestamp
)
