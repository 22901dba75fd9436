/*
 * Sends crash reports to the transport at highest priority and keeps a bounded single-thread
 * executor sized from the rate settings. A load level rises in whole-interval steps while the
 * executor's queue is full and falls while it is not. sendReport passes the event straight to the
 * transport.
 */
package app.report;

import callbacks.ResponseCallback;

import android.util.Log;

import androidx.fragment.app.f_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import transport.TransportHandle;

import helpers.ProductDetailsParamsBuilder;

import events.EventPayload;
import events.Priority;

import crash.CrashReport;

import settings.RateLimitSettings;

public final class RateLimitedSender {

    public final int queueCapacity;

    public final double maxRate;

    public final double minRate;

    public final long intervalMillis;

    public final ArrayBlockingQueue queue;

    public final ThreadPoolExecutor executor;

    public final ProductDetailsParamsBuilder clock;

    public final TransportHandle transport;

    public int level;

    public long lastUpdateMillis;

    public RateLimitedSender(
            TransportHandle transport,
            RateLimitSettings settings,
            ProductDetailsParamsBuilder clock) {
        this.maxRate = settings.maxRate;
        this.minRate = settings.minRate;
        // Seconds become milliseconds, so 60 gives 60000. computeLevel divides by this value, so
        // it must be positive or the division throws ArithmeticException.
        this.intervalMillis = settings.intervalSeconds * 1000L;
        this.transport = transport;
        this.clock = clock;
        // maxRate is truncated, so 12.7 gives 12. ArrayBlockingQueue throws
        // IllegalArgumentException for a capacity below 1.
        this.queueCapacity = (int) settings.maxRate;
        this.queue = new ArrayBlockingQueue<Runnable>(queueCapacity);
        // With one core thread, one maximum thread and this bounded queue, at most one task runs
        // while up to queueCapacity tasks wait.
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
        this.level = 0;
        this.lastUpdateMillis = 0;
    }


    // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval (range 0..100).
    public final int computeLevel() {
        // The first call only starts the clock, so it yields zero steps.
        if (lastUpdateMillis == 0) {
            lastUpdateMillis = System.currentTimeMillis();
        }

        // Counts whole intervals only: 150000 ms elapsed with 60000 ms intervals gives 2. Time
        // keeps accumulating while the level stays put, because lastUpdateMillis moves only when
        // the level changes.
        int steps = (int) ((System.currentTimeMillis() - lastUpdateMillis) / intervalMillis);

        int newLevel;

        // Example: a full queue at level 99 with 2 steps gives min(100, 101) = 100, and a queue
        // that is not full at level 1 gives max(0, -1) = 0.
        newLevel =
                (queue.size() == queueCapacity)
                        ? Math.min(100, level + steps)
                        : Math.max(0, level - steps);

        if (level != newLevel) {
            level = newLevel;
            lastUpdateMillis = System.currentTimeMillis();
        }

        return level;
    }

    public final void sendReport(CrashReport report, ResponseCallback callback) {
        String message = "Sending report through Google DataTransport: " + report.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // The debug message (level 3) is written only when the tag allows debug logging. The event
        // then goes to the transport at HIGHEST priority, with the callback and report passed
        // together in the f_2 object.
        transport.send(new EventPayload(report.event, Priority.HIGHEST), new f_2(5, callback, report));
    }

}
