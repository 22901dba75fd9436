// Stand-in for Firebase Crashlytics report sending over Google DataTransport (app.report.
// RateLimitedSender, which nothing in the app creates).
package events;

public final class EventPayload {
    public final Object payload;
    public final Priority priority;

    public EventPayload(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
