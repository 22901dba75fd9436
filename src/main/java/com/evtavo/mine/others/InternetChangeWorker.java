package com.evtavo.mine.others;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.rename.AppState;
import app.rename.AppUtilsKt;
import common.RemoteConfigDefaults;

import androidx.work.ListenableWorker.Result;

public final class InternetChangeWorker extends Worker {
    public InternetChangeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Context context = getApplicationContext();

        // The remote config is fetched only when nothing is pending, which keeps repeated runs
        // from stacking requests.
        if (AppState.remoteConfigPending.isEmpty()) {
            AppUtilsKt.fetchRemoteConfig(context, RemoteConfigDefaults.DEFAULTS);
        }

        return Result.success();
    }
}
