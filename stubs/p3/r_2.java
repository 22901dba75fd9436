// Stand-in for Google Play Billing: the billing client's connection to the Play Store billing
// service. No such service exists here, so a bind never reaches onServiceConnected; a
// disconnection leaves the client disconnected.
package p3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class r_2 implements ServiceConnection {
    public final b_2 client;
    /** The app's setup listener. */
    public final Object setupListener;

    public r_2(b_2 client, Object setupListener) {
        this.client = client;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The stand-in speaks no billing protocol, so a bound service is not used.
        Log.w("BillingClient", "Billing service " + name + " is not supported by this client.");
        this.client.a = 0;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.client.a = 0;
    }
}
