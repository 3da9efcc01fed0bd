/*
 * Mutable pair of an integer icon image and icon name.
 */
package password.manager.store.account.passwords.model

data class IconCategoryModal(
    var iconImage:Int,
    var iconName:String
)
