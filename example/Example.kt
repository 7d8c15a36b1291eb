package planb

import com.google.gson.Gson
import java.io.File

/**
 * What the client does with this library, each once. The first argument names the WAV file that the
 * voice note is written to.
 */
fun main(args: Array<String>) {
    println("${tr.appName}: ${tr.welcome}")
    println(tr.daysFull.joinToString())

    val gson = Gson()
    println(gson.fromJson("""{"id":"h1","title":"Зарядка","done_today":true,"period_type":"daily"}""", HabitDto::class.java))
    println(gson.toJson(RecurringCreateReq("Отчёт", "weekly", weeklyDays = listOf("mon", "fri"))))

    println("Logged in: ${TokenStore.isLoggedIn}")

    if (!VoiceRecorder.start()) return println("No microphone can be had")
    Thread.sleep(2000)
    val wav = VoiceRecorder.stopToWav() ?: return println("Nothing was recorded")
    File(args[0]).writeBytes(wav)
    println("Wrote ${wav.size} bytes of WAV to ${args[0]}")
}
