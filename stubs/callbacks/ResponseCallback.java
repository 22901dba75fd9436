// Stand-in for Firebase Crashlytics report sending over Google DataTransport (app.report.
// RateLimitedSender, which nothing in the app creates).
package callbacks;

public final class ResponseCallback {
    public Object result;
    public Exception error;
}
