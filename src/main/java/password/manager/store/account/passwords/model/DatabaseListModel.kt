/*
 * Mutable pair of a database name and its path string.
 */
package password.manager.store.account.passwords.model

data class DatabaseListModel(
    var dbName:String,
    var dbPath:String
)
