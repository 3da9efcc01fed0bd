/*
 * Describes one image folder: path, name, picture count and first picture.
 */
package password.manager.store.account.passwords.model

data class ImageFolderModel(
    var folderPath:String,
    var folderName:String,
    var numberOfPics:Int,
    var firstPic:String
)
