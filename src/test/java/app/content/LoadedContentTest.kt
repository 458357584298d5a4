/*
 * Checks that loading the shipped settings resource publishes six step levels, a 60 s interstitial
 * delay and the quiz fields written by SettingsMaker. It checks them through the suspend getter,
 * the LiveData, the flow and the id map alike.
 */
package app.content

import android.os.Looper
import com.briralix.generator.proto.`AppSharedProto$Content` as Content
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadedContentTest {
    @Test
    fun loadPublishesTheShippedLevels() {
        LoadedContent.load(RuntimeEnvironment.getApplication())
        val settings = runBlocking { LoadedContent.settings() }
        // Runs queued main-looper work so settingsLive holds its value before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val levels = settings.contentList
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), levels.map { it.id })
        assertTrue(levels.all { it.contentCase == Content.ContentCase.STEPS })
        assertEquals(60, settings.adSettings.interstitialDelayS)
        val firstQuiz = levels[0].steps.getContent(0).quiz
        assertEquals("What is the capital of France?", firstQuiz.question)
        assertEquals("Paris", firstQuiz.answerList[0])
        assertTrue(firstQuiz.solutionText.isNotEmpty())
        // Level 3 opens with the image quiz, whose field 4 is read back here as imageUrl.
        assertTrue(levels[2].steps.getContent(0).quiz.imageUrl.endsWith("quiz_image_blue"))
        assertEquals(2, levels[3].steps.getContent(0).quiz.imageAnswerCount)

        assertEquals(Settings(settings, true), LoadedContent.settingsLive.value)
        assertEquals(Settings(settings, true), LoadedContent.settingsFlow.value)
        // contentById is keyed by content id, so id 5 maps to the fifth level, at index 4.
        assertEquals(levels[4], LoadedContent.settingsFlow.value.contentById[5L])
        assertEquals(false, LoadedContent.needsRetry.value)
    }
}
