/*
 * Mutable pair of an integer provider image and provider name.
 */
package password.manager.store.account.passwords.model

data class HorizontalDataModel(
    var providerImage:Int,
    var providerName:String
)
