// Stand-in for Firebase Crashlytics report sending over Google DataTransport (app.report.
// RateLimitedSender, which nothing in the app creates).
// This is the callback told whether the report was scheduled (kind 5): the report or the error goes
// to the response.
package androidx.fragment.app;

import callbacks.ResponseCallback;
import crash.CrashReport;

public final class f_2 {
    public final int kind;
    public final ResponseCallback response;
    public final CrashReport report;

    public f_2(int kind, ResponseCallback response, CrashReport report) {
        this.kind = kind;
        this.response = response;
        this.report = report;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            this.response.error = error;
        } else {
            this.response.result = this.report;
        }
    }
}
