/*
 * Record of one auth entry; every field has a default, so it can be constructed empty and filled
 * in.
 */
package password.manager.store.account.passwords.model

data class AuthInfoModel(
    var authId: Long = 0,
    var issuerName: String = "",
    var secretKey: String = "",
    var logo: String = "",
    var accountId: String = "",
    var isTOTP: Int = 0, // TOTP flag, stored as an int
    var algorithm: String = "",
    var refreshInterval: Int = 0,
    var isSelected: Boolean = false
)
