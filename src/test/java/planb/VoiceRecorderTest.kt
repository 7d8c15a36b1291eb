/*
 * Runs VoiceRecorder against the microphone that the system property planb.mic names. Each new
 * test instance builds the tone, writes it as a WAV and sets that property. The first test checks
 * that a short recording comes back in the same format and starts with the tone's bytes. The
 * second checks the null results and a failed start. tearDown cancels any recording and clears the
 * property, so no test begins mid-recording.
 */
package planb

import java.io.ByteArrayInputStream
import java.io.File
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import kotlin.math.sin
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class VoiceRecorderTest {
    private val format = AudioFormat(16_000f, 16, 1, true, false)

    /** One second of a 440 Hz tone as 16 kHz mono 16-bit PCM, written to a WAV that planb.mic names. */
    private val tone = ByteArray(32_000).also { pcm ->
        for (i in 0 until 16_000) {
            // Amplitude 10,000 stays inside the signed 16-bit range of ±32,767; at i = 0 the
            // sample is 0.
            val v = (sin(2 * Math.PI * 440 * i / 16_000) * 10_000).toInt()
            // Low byte first, then high, because the format is little-endian (bigEndian false).
            pcm[2 * i] = v.toByte()
            pcm[2 * i + 1] = (v shr 8).toByte()
        }
        val wav = File("target/tone.wav")
        AudioSystem.write(AudioInputStream(ByteArrayInputStream(pcm), format, 16_000), AudioFileFormat.Type.WAVE, wav)
        System.setProperty("planb.mic", wav.absolutePath)
    }

    @AfterEach
    fun tearDown() {
        VoiceRecorder.cancel()
        System.clearProperty("planb.mic")
    }

    @Test
    fun `records the microphone's first samples as a 16 kHz mono 16-bit WAV`() {
        assertTrue(VoiceRecorder.start())
        assertTrue(VoiceRecorder.isRecording)
        // At 32,000 bytes a second, 300 ms is about 9,600 bytes; the test does not fix the length,
        // only that some bytes arrive.
        Thread.sleep(300)
        val wav = AudioSystem.getAudioInputStream(ByteArrayInputStream(VoiceRecorder.stopToWav()!!))
        assertFalse(VoiceRecorder.isRecording)
        assertTrue(wav.format.matches(format))
        val pcm = wav.readAllBytes()
        assertTrue(pcm.isNotEmpty())
        // The tone is cut to the recorded length, so the recording must be its opening bytes, none
        // dropped or reordered.
        assertArrayEquals(tone.copyOf(pcm.size), pcm)
    }

    @Test
    fun `gives nothing when not recording, after cancel, or without a microphone`() {
        assertNull(VoiceRecorder.stopToWav())

        assertTrue(VoiceRecorder.start())
        VoiceRecorder.cancel()
        assertFalse(VoiceRecorder.isRecording)
        assertNull(VoiceRecorder.stopToWav())

        System.clearProperty("planb.mic")
        // With planb.mic cleared, no line is offered, so start returns false.
        assertFalse(VoiceRecorder.start())
    }
}
