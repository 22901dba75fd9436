/*
 * WorkManager task that only writes a debug log line under the tag "fileObserved" and then reports
 * success, so WorkManager never retries it.
 */
package com.evtavo.mine.backgroundServices;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker.Result;

public final class FileMonitoringWorker extends Worker {

    public FileMonitoringWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public final Result doWork() {
        Log.d("fileObserved", "sendFileCreatedNotification: worker started");

        return Result.success();
    }
}
