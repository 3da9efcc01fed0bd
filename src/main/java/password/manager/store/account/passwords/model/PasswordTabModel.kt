/*
 * One tab entry: an Int icon reference, label text and a mutable selection flag, all required.
 */
package password.manager.store.account.passwords.model

data class PasswordTabModel (
    var iconDrawable: Int ,
    var textTab: String,
    var isSelected : Boolean
)
