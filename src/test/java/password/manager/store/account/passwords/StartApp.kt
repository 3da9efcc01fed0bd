/*
 * Drives the launch flow in a loop. Each pass builds the activity named by the current intent,
 * lets the main looper run, saves a PNG of the window and prints the visible texts. It then waits
 * five simulated seconds and takes the next intent that screen started. The loop ends when a
 * screen starts nothing or after five screens.
 */
package password.manager.store.account.passwords

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File
import java.time.Duration

/**
 * The start command (`mvn -B test -Dtest=StartApp`): starts the app as Android does, through the launcher
 * activity of the merged manifest, then follows each screen it opens by itself. For each screen it prints
 * the texts shown and saves a picture to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolving through the package manager finds the activity the merged manifest marks as
        // launcher; the !! fails the test if none exists.
        var intent: Intent? = launch.setClassName(app, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var count = 0
        while (intent != null && count < 5) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val picture = File("target/start-${++count}-${screen.javaClass.simpleName}.png")
            val decor = screen.window.decorView
            // The qualifiers give 360×640 dp at xhdpi (2 px per dp), so the bitmap is 720×1280 px
            // when the decor fills the screen.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== ${screen.javaClass.name} (${picture.path})")
            texts(decor).forEach { println("   $it") }
            // idleFor advances the looper clock, so delayed posts, such as a timed move to the
            // next screen, run without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            intent = shadowOf(screen).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views are skipped and blank texts dropped; buttons count, since they are
        // TextViews.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
