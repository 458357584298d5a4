package app.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.experiment.ExperimentStore
import com.briralix.service.proto.`ExperimentStorage$ExperimentData` as ExperimentData
import com.briralix.service.proto.`ExperimentStorage$ExperimentSetup` as ExperimentSetup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as the device does; not a test, run by the README's start command. It creates the
 * manifest's InitializationProvider (androidx.startup runs the initializers), opens the launcher
 * activity (and the activity it starts in turn), prints the visible screen, dialogs included, and
 * draws it to target/start-screen.png. With -Dtap=<view id name> it taps that view, as the user
 * would, and shows the screen that follows. The app's files and preferences are kept in
 * target/start-data between runs; a first run puts the install in each experiment's control arm (0),
 * so that what it shows does not depend on a random draw.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private val app = RuntimeEnvironment.getApplication()
    private val kept = File("target/start-data")
    /**
     * Only these two directories are carried between runs through target/start-data.
     */
    private val stores = listOf("files" to app.filesDir, "shared_prefs" to File(app.dataDir, "shared_prefs"))

    /**
     * Work may post back late, so the main looper is idled repeatedly: 40 × 25 ms, about 1 s in
     * all.
     */
    private fun settle() {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    private fun open(intent: Intent): Activity {
        // The activity class is resolved by name from the intent's component. An intent without a
        // component throws here.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        settle()
        return activity
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun screens(activity: Activity): List<View> = listOf(activity.window.decorView) + dialogs().map { it.window!!.decorView }

    private fun print(view: View, indent: String = "") {
        if (!view.isShown) return
        // An id that does not resolve to a resource name prints with no id instead of failing.
        val id = if (view.id == View.NO_ID) "" else runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println(indent + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        screens(activity).forEach { print(it) }
    }

    @Test
    fun start() {
        // Kept state is restored before anything reads files or preferences.
        for ((name, dir) in stores) File(kept, name).takeIf { it.isDirectory }?.copyRecursively(dir, overwrite = true)
        val arms = File(app.filesDir, "experiments.pb")
        // Only a first run writes the arms, all 0. An existing file from an earlier run is left
        // alone.
        if (!arms.exists()) {
            val control = ExperimentData.getDefaultInstance().toBuilder()
            for (store in ExperimentStore.values()) control.putExperimentDefinition(store.id, ExperimentSetup.getDefaultInstance().toBuilder().setArm(0).build())
            arms.outputStream().use { control.build().writeTo(it) }
        }
        // The authority is the package name plus ".androidx-startup", which must match the
        // manifest's provider for the initializers to run.
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val main = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // If the launcher activity starts another activity, that one is opened and shown;
        // otherwise the launcher itself is.
        var front = shadowOf(main).nextStartedActivity?.let { open(it) } ?: main
        show(front)

        System.getProperty("tap")?.takeIf { it.isNotEmpty() }?.let { name ->
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            val target = screens(front).firstNotNullOfOrNull { it.findViewById<View>(id) }
            if (target == null) {
                println("(no view #$name to tap on this screen)")
            } else {
                target.performClick()
                settle()
                // If the tap closed the front activity, the launcher activity is shown instead.
                if (front.isFinishing) front = main
                settle()
                show(front)
            }
        }

        val decor = front.window.decorView
        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        decor.draw(canvas)
        for (dialog in dialogs()) {
            val window = dialog.window!!.decorView
            canvas.save()
            // Each dialog is drawn centred over the activity's window.
            canvas.translate((decor.width - window.width) / 2f, (decor.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screen drawn to target/start-screen.png)")

        // Pending writes get time to finish before the data is copied back, so the next run sees
        // them.
        settle()
        for ((name, dir) in stores) if (dir.isDirectory) dir.copyRecursively(File(kept, name), overwrite = true)
    }
}
