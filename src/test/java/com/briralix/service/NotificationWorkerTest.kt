/*
 * Checks that the reminder worker posts a notification carrying its "msg" input, whose tap intent
 * opens QuizActivity, and that it posts nothing when no message is given. The test first resets
 * androidx startup and initializes WorkManager with its own executors. Only then can remind()
 * enqueue a request and wait for the worker. The notification count is read from Robolectric's
 * shadow NotificationManager, so the second assertion counts the first run's result too.
 */
package com.briralix.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.briralix.quiz.QuizActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the reminder as its host, WorkManager, does: workers at once, its own work on its thread. */
    private fun remind(vararg input: Pair<String, Any?>) {
        // The pairs become the request's input Data; with no pairs the input is empty.
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java).setInputData(workDataOf(*input)).build()
        WorkManager.getInstance(app).enqueue(request)
        // Waits at most 250 rounds of 20 ms, about 5 seconds, idling the main looper each round so
        // work posted there can run. It stops early once the work reports SUCCEEDED; if it never
        // does, the loop just ends and the assertions that follow catch it.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theReminderPostsItsMessageOpeningTheMainActivityAndNothingWithoutOne() {
        // Clears AppInitializer's static instance so the startup provider below builds a new one
        // for this test's application.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "dev.appfountain.worldquiz.androidx-startup")
        // Workers run inline on whichever thread starts them, and WorkManager's own tasks run on
        // one background thread, as remind() expects.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executor { it.run() }).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // With no message, zero notifications are expected.
        remind()
        assertEquals(0, notifications.size())

        remind("msg" to "Time for a quiz")
        assertEquals(1, notifications.size())
        val notification = notifications.allNotifications[0]
        assertEquals("Time for a quiz", shadowOf(notification).contentText)
        assertEquals(QuizActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
