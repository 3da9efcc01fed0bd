/*
 * Mutable pair of an integer image reference and category name.
 */
package password.manager.store.account.passwords.model

data class CategoryModel (
    var catImage:Int,
    var catName:String
)
