/*
 * Tests the password generator screen and the list of saved generated passwords. generator() opens
 * the generator, and views() rebinds its layout from the content root. A test then sets the seek
 * bar, checkboxes and custom counts directly, clicks generate and reads the result text.
 * listWithOne and firstRow seed one database row and force a layout so the first list row can be
 * bound and clicked. The list tests cover copy, delete with confirmation, and opening the QR
 * screen. They also check that a row shown only after a delete opens its own password. The QR test
 * decodes the shown bitmap with ZXing to check that it holds the password.
 */
package password.manager.store.account.passwords.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityPasswordGeneratorBinding
import password.manager.store.account.passwords.databinding.ItemPasswordListBinding

@RunWith(RobolectricTestRunner::class)
class GeneratedPasswordsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun generator() = Robolectric.buildActivity(PasswordGeneratorActivity::class.java).setup().get()
    /**
     * Binding the content view's first child gives typed access to the views the activity already
     * inflated; nothing new is inflated.
     */
    private fun PasswordGeneratorActivity.views() =
        ActivityPasswordGeneratorBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    private fun generated(activity: PasswordGeneratorActivity) = activity.views().tvGeneratedPassword.text.toString()

    @Test
    fun generatesLengthAndClassesThenCustomUniqueCounts() {
        val activity = generator()
        val ui = activity.views()
        ui.seekBarLength.progress = 20
        ui.ckNumbers.isChecked = false
        ui.ckSpecialChar.isChecked = true
        ui.cardGeneratePassword.performClick()
        val password = generated(activity)
        // A progress of 20 must give exactly 20 characters.
        assertEquals(20, password.length)
        val special = PasswordGeneratorActivity.SPECIAL_CHARACTERS
        // With numbers off and special on, every character must be a letter or from
        // SPECIAL_CHARACTERS, and each enabled class must appear at least once.
        assertTrue(password.all { it.isUpperCase() || it.isLowerCase() || it in special })
        assertTrue(password.any { it.isUpperCase() } && password.any { it.isLowerCase() } && password.any { it in special })
        assertEquals(context.getString(R.string.toast_password_generated), ShadowToast.getTextOfLatestToast())

        ui.ckCustomPassword.isChecked = true
        // Checking custom must reveal the card with the per-class count fields.
        assertEquals(View.VISIBLE, ui.cardCustom.visibility)
        ui.ckUniqueCharacters.isChecked = true
        ui.seekBarLength.progress = 10
        // The counts 3, 2, 4 and 1 sum to the length of 10; with unique characters on, all 10 must
        // also differ.
        ui.etUppercase.setText("3"); ui.etLowercase.setText("2"); ui.etNumbers.setText("4"); ui.etSpecial.setText("1")
        ui.cardGeneratePassword.performClick()
        val custom = generated(activity)
        assertEquals(listOf(3, 2, 4, 1), listOf(custom.count { it.isUpperCase() }, custom.count { it.isLowerCase() },
            custom.count { it.isDigit() }, custom.count { it in special }))
        assertEquals(10, custom.toSet().size)
    }

    @Test
    fun noCharacterTypeShowsCheckFormat() {
        val activity = generator()
        val ui = activity.views()
        // The test expects that clearing these three leaves no usable character type, so no
        // password appears and the format toast shows.
        listOf(ui.ckUpperCase, ui.ckLowerCase, ui.ckNumbers).forEach { it.isChecked = false }
        ui.cardGeneratePassword.performClick()
        assertEquals(context.getString(R.string.toast_check_password_format), ShadowToast.getTextOfLatestToast())
        assertEquals("", generated(activity))
    }

    @Test
    fun savesWithTitleAndListShowsIt() {
        val activity = generator()
        activity.views().cardGeneratePassword.performClick()
        val password = generated(activity)
        // Saving opens a dialog asking for a title; OK stores the password and closes the
        // generator.
        activity.views().linPassGeberateSave.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etFolderName).setText("Mail")
        dialog.findViewById<MaterialButton>(R.id.linOK).performClick()
        // Drains work the save posted to the main thread, so finish has run before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val row = firstRow(Robolectric.buildActivity(GeneratedPasswordsListActivity::class.java).setup().get())
        assertEquals("Mail", row.txtPasswordName.text.toString())
        assertEquals(password, row.txtPassword.text.toString())
    }

    private fun listWithOne(): Pair<GeneratedPasswordsListActivity, ItemPasswordListBinding> {
        // Date and time are passed as plain strings.
        PasswordDatabase(context).addPassword("Bank", "Xy7#kL2q", "01-02-2025", "10:00 AM")
        val list = Robolectric.buildActivity(GeneratedPasswordsListActivity::class.java).setup().get()
        return list to firstRow(list)
    }

    private fun firstRow(list: GeneratedPasswordsListActivity): ItemPasswordListBinding {
        shadowOf(Looper.getMainLooper()).idle()
        val rv = list.findViewById<RecyclerView>(R.id.rvGeneratedPasswords)
        // measure(0, 0) passes UNSPECIFIED specs, and the explicit 1000 by 2000 layout attaches
        // the first row as child 0.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        return ItemPasswordListBinding.bind(rv.getChildAt(0))
    }

    @Test
    fun copiesSavedPassword() {
        // The copy icon must put the row's password on the system clipboard.
        listWithOne().second.imgCopyData.performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Xy7#kL2q", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun deletesAfterConfirming() {
        val (list, row) = listWithOne()
        row.imgDeleteData.performClick()
        // Delete asks first; OK in the confirm dialog must remove the row from the database and,
        // with none left, show the empty text.
        ShadowDialog.getLatestDialog().findViewById<MaterialButton>(R.id.linOK).performClick()
        assertTrue(PasswordDatabase(context).getAllPasswords().isEmpty())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvNoPasswords).visibility)
    }

    @Test
    fun aRowFirstShownAfterADeleteOpensItsOwnPassword() {
        (1..12).forEach { PasswordDatabase(context).addPassword("t$it", "pw-$it", "01-02-2025", "10:00 AM") }
        val list = Robolectric.buildActivity(GeneratedPasswordsListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvGeneratedPasswords)
        // EXACTLY specs fix the list at 1000 by 400 px; row(10) relies on the scroll below to
        // bring position 10 into view.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        val row = { position: Int -> ItemPasswordListBinding.bind(rv.apply { measure(exactly(1000), exactly(400)); layout(0, 0, 1000, 400) }
            .findViewHolderForAdapterPosition(position)!!.itemView) }
        // Deletes the first row, so every later row moves up one position.
        row(0).imgDeleteData.performClick()
        ShadowDialog.getLatestDialog().findViewById<MaterialButton>(R.id.linOK).performClick()
        // Polls until the adapter reports 11 rows. The sleep gives time for work that finishes off
        // the main thread, and idling runs any updates it posts.
        while (rv.adapter!!.itemCount != 11) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        rv.scrollToPosition(10)
        val last = row(10)
        last.cardView.performClick()
        // The extra must equal the password shown in that same row, so a click that opens another
        // row's entry fails.
        assertEquals(last.txtPassword.text.toString(), shadowOf(list).nextStartedActivity.getStringExtra("passwordData"))
    }

    @Test
    fun rowOpensQrThatDecodesToPassword() {
        val (list, row) = listWithOne()
        // Tapping a row starts QRCodeGeneratorActivity, captured here as the next started intent.
        row.cardView.performClick()
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(QRCodeGeneratorActivity::class.java.name, intent.component!!.className)
        // Replays that intent into a QR screen so it receives the same extras.
        val qr = Robolectric.buildActivity(QRCodeGeneratorActivity::class.java, intent).setup().get()
        val bitmap = (qr.findViewById<ImageView>(R.id.imgQRPassword).drawable as BitmapDrawable).bitmap
        // getPixels fills ARGB ints row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource takes.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // QRCodeReader throws when it finds no code, which fails the test as well.
        assertEquals("Xy7#kL2q", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
