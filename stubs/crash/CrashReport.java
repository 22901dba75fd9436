// Stand-in for Firebase Crashlytics report sending over Google DataTransport (app.report.
// RateLimitedSender, which nothing in the app creates).
package crash;

public final class CrashReport {
    public String reportId;
    public Object event;
}
