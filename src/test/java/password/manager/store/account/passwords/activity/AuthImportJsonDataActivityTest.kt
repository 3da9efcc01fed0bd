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
    @Test
    fun selectedEntriesOfAnExportFileAreAdded() {
        val app = RuntimeEnvironment.getApplication()
        val accounts = (1..3).map { AuthInfoModel(it.toLong(), "Issuer $it", "SECRETKEY$it", "", "me$it", 1, "SHA1", 30) }
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            app.getString(R.string.app_name) + "/Authenticator/MyAuthenticatorData20250101120000.json").apply {
            parentFile!!.mkdirs()
            writeText(GsonBuilder().setPrettyPrinting().create().toJson(JsonMainDataModel(1, JsonDataModel(3, accounts.toMutableList()))))
        }
        val list = Robolectric.buildActivity(AuthImportListActivity::class.java).setup().get()
        val rows = { activity: Activity, id: Int -> shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<RecyclerView>(id) }
        rows(list, R.id.rvAuthImport).getChildAt(0).findViewById<View>(R.id.cardView).performClick()

        val import = Robolectric.buildActivity(AuthImportJsonDataActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        var tries = 0
        while (rows(import, R.id.recycler_auth_import_data).childCount < 3 && tries++ < 200) Thread.sleep(10)
        rows(import, R.id.recycler_auth_import_data).getChildAt(0).performClick()
        rows(import, R.id.recycler_auth_import_data).getChildAt(2).performClick()
        import.findViewById<View>(R.id.btnImport).performClick()
        assertTrue(import.isFinishing)
        assertEquals(listOf(accounts[0], accounts[2]).mapIndexed { i, a -> a.copy(authId = i + 1L) },
            AuthDatabaseHelper(app).getAllAuthData())
    }
}
