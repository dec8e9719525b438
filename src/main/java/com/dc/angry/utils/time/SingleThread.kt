/* One background thread for the SDK's timed work. */
package com.dc.angry.utils.time

import com.dc.angry.base.arch.action.Action0
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object SingleThread {
    /**
     * Daemon, so waiting actions don't hold the JVM open; the one thread runs them one at a time,
     * in order of due time.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }

    fun asyncWait(delayMillis: Long, action: Action0) {
        executor.schedule({ action.call() }, delayMillis, TimeUnit.MILLISECONDS)
    }
}
