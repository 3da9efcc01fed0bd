/*
 * Mutable holder for a list of AuthInfoModel entries plus a separately stored size, which the list
 * does not update.
 */
package password.manager.store.account.passwords.model

data class JsonDataModel (
    var size: Int = 0,
    var myAuthdataList: MutableList<AuthInfoModel> = mutableListOf()
)
