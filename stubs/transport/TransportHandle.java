// Stand-in for Firebase Crashlytics report sending over Google DataTransport (app.report.
// RateLimitedSender, which nothing in the app creates).
package transport;

import androidx.fragment.app.f_2;

import events.EventPayload;

public interface TransportHandle {
    void send(EventPayload event, f_2 onScheduled);
}
