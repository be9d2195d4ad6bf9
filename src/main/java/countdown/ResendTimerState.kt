package countdown

import android.os.CountDownTimer

/**
 * The resend cooldown of the OTP screen: a countdown of [durationMillis] that reports each second
 * left and then its end. The owner cancels [timer] and resets the fields before a restart.
 */
class ResendTimerState(val durationMillis: Long) {
    var timer: CountDownTimer? = null
    var isRunning: Boolean = false
    var remainingMillis: Long = durationMillis

    fun start(onTick: (Long) -> Unit, onFinish: () -> Unit) {
        timer?.cancel()
        isRunning = true
        timer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                onTick(millisUntilFinished)
            }

            override fun onFinish() {
                remainingMillis = 0L
                isRunning = false
                onFinish()
            }
        }.start()
    }
}
