package app.data2
import app.prefs2.PrefsStore

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.os.Bundle
import app.cache.base.HeaderCallback
import app.cache.base.SyncManager
import app.cache.connected.ConnectedResourceCache
import app.cache.request.DeflateEntryWriter
import app.core.device.Metrics.SdkBridge
import app.core.device.util.DelayUtil
import app.events.BroadcastHelper
import app.net.HttpCall
import app.net.Result
import app.net.Callback
import app.sync.task.ReportTask
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Handles sync messages on the given looper and forwards each trigger to a fixed set of listeners,
 * in the order they are added here.
 */
class MessageHandler(handlerLooper: Looper, val context: Context) : Handler(handlerLooper) {
    val listeners = ArrayList<HeaderCallback>()
    init {
        listeners.add(StartupLoader(context))
        listeners.add(ReportTask(context))
        listeners.add(FetchJob(context))
        listeners.add(ConnectedResourceCache(context))
        listeners.add(IoUtils2(context))
        // Posted last so that the startup work in case 0 runs on the looper only after every
        // listener is registered.
        sendEmptyMessage(0)
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            0 -> {
                // Without a current sync, or while it runs, report soon after a recent run
                if (SyncManager.getCurrent() == null || SyncManager.getCurrent()?.isRunning == true) {
                    val elapsed = System.currentTimeMillis() - SdkBridge.getLastRun()
                    // Only a last run between 1 ms and 15 s ago qualifies. For example, a run 5 s
                    // ago schedules a report 15 s from now. A zero or negative gap (clock moved
                    // back) or an older run schedules nothing.
                    if (elapsed in 1L until 15000L) {
                        scheduleReport(15000)
                    }
                }
                val t1 = SdkBridge.getRetryLimit()
                val t2 = PrefsStore.getInt2(context, "samv")
                // A negative stored value is left untouched. A stored 0 is raised without
                // clearing, so only a rise from a positive value (e.g. 3 to 5) clears the cache,
                // flushes the listeners and sets "vld".
                if (t2 >= 0 && t1 > t2) {
                    PrefsStore.putInt(context, "samv", t1)
                    if (t2 > 0) {
                        CacheStore.clearCache()
                        flushListeners()
                        PrefsStore.putBoolean(context, "vld", true)
                    }
                }
                dispatch(StringDecoder.INIT)
                val lcod = PrefsStore.getLong(context, "lcod", 0)
                val now = System.currentTimeMillis()
                // This rest runs at most once per 24 h. A stamp in the future (clock set back)
                // does not block it and is overwritten.
                if (now >= lcod && (now - lcod) <= TimeUnit.HOURS.toMillis(24)) {
                    return
                }
                // The stamp is saved before the trim and write, so a failure below still counts as
                // this day's run.
                PrefsStore.putLong(context, "lcod", now)
                val t3 = CacheStore.currentMode()
                val t4 = SyncManager.getConfigInt("uaTEv22", 4000)
                if (t3 > t4) {
                    CacheStore.trimCache()
                }
                val af = File(context.filesDir, "ccf")
                if (af.exists()) {
                    DeflateEntryWriter.write(af)
                }
                return
            }

            1 -> {
                (message.obj as? StringDecoder)?.let { dispatch(it) }
                return
            }

            2 -> {
                // A null or non-map obj makes this cast throw.
                var name = message.obj as HashMap<String, Int>
                CacheStore.persistCounts(name)
                return
            }

            3 -> {
                var name = message.obj as HashMap<String, Int>
                CacheStore.persistTimes(name)
                return
            }

            4 -> {
                val appContext = context
                val payload = HeaderCallback.Payload(StringDecoder.MANUAL_CHECK_APP_UPDATE)
                HttpCall(
                    appContext,
                    AppInfo(appContext, ConnectedResourceCache(appContext), payload),
                    ContextNames(appContext, payload)
                ).enqueue(object : Callback<Int> {
                    // On failure, listeners get Result(-2) and the stats get -1. On success, a
                    // null value is reported as 0.
                    override fun onFailure(exception: Exception) {
                        BroadcastHelper.send(context, Result(-2))
                        StatsReporter.reportRead(HeaderCallback.Payload(StringDecoder.MANUAL_CHECK_APP_UPDATE), -1)
                    }

                    override fun onSuccess(resource: Result<Int>) {
                        BroadcastHelper.send(context, resource)
                        StatsReporter.reportRead(
                            HeaderCallback.Payload(StringDecoder.MANUAL_CHECK_APP_UPDATE),
                            resource.value ?: 0
                        )
                    }
                })
                return
            }

            5 -> {
                var name = message.obj as String
                CacheStore.persistName(name)
            }
        }
    }

    fun flushListeners() {
        val i = listeners.iterator()
        while (i.hasNext()) {
            i.next().flush()
        }
    }

    fun sendDelayed(payload: StringDecoder, delay: Boolean) {
        // Only the latest payload stays queued, because earlier pending ones are dropped.
        removeMessages(1)
        if (delay) {
            sendMessageDelayed(obtainMessage(1, payload), 5000 + DelayUtil.currentTime())
        } else {
            sendMessage(obtainMessage(1, payload))
        }
    }

    fun dispatch(payload: StringDecoder) {
        val bundle = Bundle()
        bundle.putString("action_s", "C_SY")
        bundle.putString("flag_s", payload.toString())
        StatsReporter.reportQuery(bundle)
        if (payload.forceFlush) {
            flushListeners()
        }
        val i = listeners.iterator()
        while (i.hasNext()) {
            val listener = i.next()
            // An immediate trigger skips the isValid check. Disabled or paused listeners never
            // receive anything.
            if (listener.isEnabled() && !listener.paused) {
                val trigger = payload
                if (trigger.immediate) {
                    listener.send(HeaderCallback.Payload(trigger))
                } else if (listener.isValid()) {
                    listener.send(HeaderCallback.Payload(payload))
                }
            }
        }
    }

    fun scheduleReport(delay: Long) {
        // Only the first ReportTask is reported, with a different value (202) from the group below
        // (2002).
        var reportTask: ReportTask? = null
        for (item in listeners) {
            if (item is ReportTask) {
                reportTask = item
                break
            }
        }
        reportTask?.let {
            ScanType.PinyinToken.report(
                "CHFA${android.os.SystemClock.elapsedRealtime()}",
                arrayOf<HeaderCallback>(it),
                delay,
                202L
            )
        }

        // The cache, IO and fetch listeners are reported together
        val others = ArrayList<HeaderCallback>()
        for (token in listeners) {
            if (token is ConnectedResourceCache || token is IoUtils2 || token is FetchJob) {
                others.add(token)
            }
        }
        ScanType.PinyinToken.report(
            "CHFF${android.os.SystemClock.elapsedRealtime()}",
            others.toTypedArray(),
            delay,
            2002L
        )
    }
}
