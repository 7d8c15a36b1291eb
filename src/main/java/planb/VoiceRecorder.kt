/*
 * Records microphone audio as 16 kHz mono signed 16-bit little-endian PCM and returns it as WAV
 * bytes. start opens the line and spawns a daemon thread that appends reads to a shared buffer
 * while the volatile flag is set. stopToWav or cancel clears the flag, waits for that thread, then
 * closes the line.
 */
package planb

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.DataLine
import javax.sound.sampled.TargetDataLine

/**
 * 录音:麦克风录成 16 位 PCM,包成 WAV 字节流。
 *
 * 设计要点:
 *  - [start] 只起一个守护读线程把 PCM 泵进 ByteArrayOutputStream,不阻塞调用线程。
 *  - 失败静默:打不开录音设备 → [start] 返回 false,不抛异常。
 */
object VoiceRecorder {
    /**
     * Frame size is 2 bytes (16 bits × 1 channel), so one second of audio is 32,000 bytes.
     */
    private val format = AudioFormat(
        16_000f,   // 16kHz 单声道
        16, 1, true, false,
    )

    @Volatile private var recording = false
    private var line: TargetDataLine? = null
    private var thread: Thread? = null
    private val buffer = ByteArrayOutputStream()

    /** 录音器是否正在工作。 */
    val isRecording: Boolean get() = recording

    /**
     * 开始录音。已在录则 no-op(返回 true)。
     * 返回 true 代表成功进入录音态;false 代表录音设备不可用或无法打开。
     */
    fun start(): Boolean {
        if (recording) return true
        val info = DataLine.Info(TargetDataLine::class.java, format)
        if (!AudioSystem.isLineSupported(info)) return false
        return try {
            val l = AudioSystem.getLine(info) as TargetDataLine
            l.open(format)
            l.start()
            line = l
            // The buffer is cleared only here, so PCM left by a cancel stays until the next start.
            buffer.reset()
            recording = true
            thread = Thread {
                val buf = ByteArray(4096)
                while (recording) {
                    // read blocks until 4096 bytes arrive, about 128 ms at this format, so a
                    // cleared flag is noticed only after that read returns.
                    val n = l.read(buf, 0, buf.size)
                    if (n > 0) synchronized(buffer) { buffer.write(buf, 0, n) }
                }
            }.apply { isDaemon = true; start() }
            true
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * 停止录音并返回 WAV 字节流。没在录(或缓冲为空)返回 null。
     * 调用方应放在后台线程执行(读线程最多 join 1.5s)。
     */
    fun stopToWav(): ByteArray? {
        if (!recording) return null
        recording = false
        // Join before copying so the last read's bytes reach the buffer; after 1.5 s it proceeds
        // anyway.
        try { thread?.join(1500) } catch (_: Throwable) {}
        try { line?.stop(); line?.close() } catch (_: Throwable) {}
        line = null
        thread = null
        val pcm = synchronized(buffer) { buffer.toByteArray() }
        if (pcm.isEmpty()) return null
        val ais = AudioInputStream(
            ByteArrayInputStream(pcm), format,
            (pcm.size / format.frameSize).toLong(),
        )
        val out = ByteArrayOutputStream()
        AudioSystem.write(ais, AudioFileFormat.Type.WAVE, out)
        return out.toByteArray()
    }

    /** 不录了直接丢弃。 */
    fun cancel() {
        if (!recording) return
        recording = false
        try { thread?.join(500) } catch (_: Throwable) {}
        try { line?.stop(); line?.close() } catch (_: Throwable) {}
        line = null
        thread = null
    }
}
