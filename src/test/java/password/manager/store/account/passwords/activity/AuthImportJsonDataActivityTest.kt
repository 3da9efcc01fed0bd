/*
 * Robolectric tests of importing authenticator accounts from an export file. importScreen writes
 * the JSON into the Downloads folder the import list reads, taps the list's first file, and opens
 * the import screen with the intent that tap started. Tests then select rows, import, and check
 * the database or the home list. The last test replaces the folder with a file.
 */
package password.manager.store.account.passwords.activity

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.model.JsonDataModel
import password.manager.store.account.passwords.model.JsonMainDataModel

@RunWith(RobolectricTestRunner::class)
class AuthImportJsonDataActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Downloads/<app name>/Authenticator, the place the import list scans in these tests.
     */
    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        app.getString(R.string.app_name) + "/Authenticator")
    private val rows = { activity: Activity, id: Int -> shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<RecyclerView>(id) }

    /** Writes an export file whose "size" is [size], picks it in the import list and waits for [shown] rows. */
    private fun importScreen(size: Int, accounts: List<AuthInfoModel>, shown: Int): AuthImportJsonDataActivity {
        // Only one file is written, so it is the list's first row.
        File(folder, "MyAuthenticatorData20250101120000.json").apply {
            parentFile!!.mkdirs()
            // size is written as given, so a test can state more entries than the file holds.
            writeText(GsonBuilder().setPrettyPrinting().create().toJson(JsonMainDataModel(1, JsonDataModel(size, accounts.toMutableList()))))
        }
        val list = Robolectric.buildActivity(AuthImportListActivity::class.java).setup().get()
        rows(list, R.id.rvAuthImport).getChildAt(0).findViewById<View>(R.id.cardView).performClick()

        val import = Robolectric.buildActivity(AuthImportJsonDataActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        var tries = 0
        // Waits up to 200 × 10 ms, about 2 s, for the rows to appear; the assert then requires
        // exactly shown rows.
        while (rows(import, R.id.recycler_auth_import_data).childCount < shown && tries++ < 200) Thread.sleep(10)
        assertEquals(shown, rows(import, R.id.recycler_auth_import_data).childCount)
        return import
    }

    @Test
    fun selectedEntriesOfAnExportFileAreAdded() {
        val accounts = (1..3).map { AuthInfoModel(it.toLong(), "Issuer $it", "SECRETKEY$it", "", "me$it", 1, "SHA1", 30) }
        val import = importScreen(3, accounts, 3)
        rows(import, R.id.recycler_auth_import_data).getChildAt(0).performClick()
        rows(import, R.id.recycler_auth_import_data).getChildAt(2).performClick()
        import.findViewById<View>(R.id.btnImport).performClick()
        assertTrue(import.isFinishing)
        // Imported rows get new ids in insert order, so accounts 0 and 2 are expected with authId
        // 1 and 2.
        assertEquals(listOf(accounts[0], accounts[2]).mapIndexed { i, a -> a.copy(authId = i + 1L) },
            AuthDatabaseHelper(app).getAllAuthData())
    }

    @Test
    fun aFileCountingMoreEntriesThanItHoldsListsThemAndAnUnknownLogoStillShows() {
        val accounts = listOf(AuthInfoModel(1, "Shop", "SECRETKEYA", "ic__no_such_logo", "me", 1, "SHA1", 30),
            AuthInfoModel(2, "Mail", "SECRETKEYB", "", "you", 1, "SHA1", 30))
        // size says 3 but only two accounts are written; both must be listed.
        val import = importScreen(3, accounts, 2)
        rows(import, R.id.recycler_auth_import_data).getChildAt(0).performClick()
        import.findViewById<View>(R.id.btnImport).performClick()
        val home = Robolectric.buildActivity(AuthHomeActivity::class.java).setup().get()
        // The one imported row, whose logo name matches no resource, still appears on the home
        // list.
        assertEquals(1, rows(home, R.id.rvAuthList).childCount)
    }

    @Test
    fun aBackupFolderThatCannotBeListedShowsAnEmptyList() {
        // A plain empty file takes the folder's path, so listing it fails and the empty-state text
        // must show.
        folder.apply { parentFile!!.mkdirs(); writeText("") }
        val list = Robolectric.buildActivity(AuthImportListActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvNoDatabase).visibility)
    }
}
