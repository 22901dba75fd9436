// Stand-in for Firebase Crashlytics report sending over Google DataTransport (app.report.
// RateLimitedSender, which nothing in the app creates).
package settings;

public final class RateLimitSettings {
    public double maxRate;
    public double minRate;
    public long intervalSeconds;
}
