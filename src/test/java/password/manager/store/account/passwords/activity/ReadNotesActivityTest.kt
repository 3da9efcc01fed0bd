/*
 * Opens ReadNotesActivity with a note passed as the "passwordData" extra, checks that the title
 * and description are shown, and checks that tapping txtNotesTitle1 copies the title to the system
 * clipboard.
 */
package password.manager.store.account.passwords.activity

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import gps.camera.timestamp.camera.ManagerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import password.manager.store.account.passwords.R

@RunWith(RobolectricTestRunner::class)
class ReadNotesActivityTest {
    @Test
    fun showsTheNoteAndCopiesItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val note = ManagerModel(category = "Note", noteTitle = "Wi-Fi at home", NoteDesc = "Router in the hall", icon = "ic__notes")
        val read = Robolectric.buildActivity(ReadNotesActivity::class.java,
            Intent(app, ReadNotesActivity::class.java).putExtra("passwordData", note)).setup().get()
        // The two views are read in a fixed order so one list assertion covers both of them.
        assertEquals(listOf("Wi-Fi at home", "Router in the hall"),
            listOf(R.id.txtNotesTitle, R.id.txtNotesDescrption).map { read.findViewById<TextView>(it).text.toString() })
        // The click goes to txtNotesTitle1, not to the title view itself, and the primary clip
        // must then hold the title text.
        read.findViewById<View>(R.id.txtNotesTitle1).performClick()
        assertEquals("Wi-Fi at home", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
