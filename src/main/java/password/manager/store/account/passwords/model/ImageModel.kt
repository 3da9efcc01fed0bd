/*
 * Describes one picture by name, path, and size kept as text.
 */
package password.manager.store.account.passwords.model

data class ImageModel(
    var pictureName:String,
    var picturePath:String,
    var pictureSize:String
)
