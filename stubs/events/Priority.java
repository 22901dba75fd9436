// Stand-in for Firebase Crashlytics report sending over Google DataTransport (app.report.
// RateLimitedSender, which nothing in the app creates).
package events;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
