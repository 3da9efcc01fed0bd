// Stand-in for androidmads.library.qrgenearator.QRGContents (QRGenerator library): the image-type constant.
package androidmads.library.qrgenearator

object QRGContents {
    object ImageType {
        const val IMAGE_JPEG = 1
    }
}
