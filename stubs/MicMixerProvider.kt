/*
 * A stand-in for a microphone, for machines without a sound device; built with the tests only.
 * Its one mixer offers a 16 kHz mono 16-bit line whose samples come from the WAV file named by the
 * system property planb.mic, handed out at a microphone's pace; with planb.mic unset it offers no line.
 */
package planb.stubs

import java.io.File
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.Control
import javax.sound.sampled.DataLine
import javax.sound.sampled.Line
import javax.sound.sampled.LineListener
import javax.sound.sampled.Mixer
import javax.sound.sampled.TargetDataLine
import javax.sound.sampled.spi.MixerProvider

private val FORMAT = AudioFormat(16_000f, 16, 1, true, false)
private const val BYTES_PER_SECOND = 32_000
private val LINE_INFO = DataLine.Info(TargetDataLine::class.java, FORMAT)
private val MIXER_INFO: Mixer.Info = object : Mixer.Info("Stand-in microphone", "planb", "planb.mic WAV file", "1") {}

class MicMixerProvider : MixerProvider() {
    override fun getMixerInfo() = arrayOf(MIXER_INFO)
    override fun getMixer(info: Mixer.Info?): Mixer =
        if (info == null || info == MIXER_INFO) MicMixer else throw IllegalArgumentException("$info")
}

/** The members of Line that have no work to do in a stand-in. */
private abstract class PlainLine : Line {
    override fun close() {}
    override fun isOpen() = false
    override fun getControls() = arrayOf<Control>()
    override fun isControlSupported(control: Control.Type?) = false
    override fun getControl(control: Control.Type?): Control = throw IllegalArgumentException("$control")
    override fun addLineListener(listener: LineListener?) {}
    override fun removeLineListener(listener: LineListener?) {}
}

private object MicMixer : PlainLine(), Mixer {
    private fun lines() = if (System.getProperty("planb.mic") == null) arrayOf() else arrayOf<Line.Info>(LINE_INFO)

    override fun getMixerInfo() = MIXER_INFO
    override fun getSourceLineInfo() = arrayOf<Line.Info>()
    override fun getTargetLineInfo() = lines()
    override fun getSourceLineInfo(info: Line.Info?) = arrayOf<Line.Info>()
    override fun getTargetLineInfo(info: Line.Info?) = lines().filter { it.matches(info) }.toTypedArray()
    override fun isLineSupported(info: Line.Info?) = lines().any { it.matches(info) }
    override fun getLine(info: Line.Info?): Line =
        if (isLineSupported(info)) MicLine() else throw IllegalArgumentException("$info")
    override fun getMaxLines(info: Line.Info?) = if (isLineSupported(info)) AudioSystem.NOT_SPECIFIED else 0
    override fun getSourceLines() = arrayOf<Line>()
    override fun getTargetLines() = arrayOf<Line>()
    override fun synchronize(lines: Array<out Line>?, maintainSync: Boolean) = throw IllegalArgumentException()
    override fun unsynchronize(lines: Array<out Line>?) {}
    override fun isSynchronizationSupported(lines: Array<out Line>?, maintainSync: Boolean) = false
    override fun getLineInfo(): Line.Info = Line.Info(Mixer::class.java)
    override fun open() {}
}

private class MicLine : PlainLine(), TargetDataLine {
    private var data = ByteArray(0)
    private var pos = 0

    /** Reads the whole planb.mic file, as 16 kHz mono 16-bit PCM. */
    override fun open(format: AudioFormat) {
        val file = AudioSystem.getAudioInputStream(File(System.getProperty("planb.mic")))
        data = AudioSystem.getAudioInputStream(FORMAT, file).use { it.readAllBytes() }
        pos = 0
    }

    /** Waits as long as a microphone takes to fill [len] bytes; after the file's end it gives none. */
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        Thread.sleep(len * 1000L / BYTES_PER_SECOND)
        val n = minOf(len, data.size - pos)
        System.arraycopy(data, pos, b, off, n)
        pos += n
        return n
    }

    override fun open(format: AudioFormat, bufferSize: Int) = open(format)
    override fun open() = open(FORMAT)
    override fun start() {}
    override fun stop() {}
    override fun isRunning() = false
    override fun isActive() = false
    override fun drain() {}
    override fun flush() {}
    override fun getFormat() = FORMAT
    override fun getBufferSize() = BYTES_PER_SECOND
    override fun available() = 0
    override fun getFramePosition() = 0
    override fun getLongFramePosition() = 0L
    override fun getMicrosecondPosition() = 0L
    override fun getLevel() = AudioSystem.NOT_SPECIFIED.toFloat()
    override fun getLineInfo() = LINE_INFO
}
