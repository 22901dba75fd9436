// Stand-in for Google Mobile Ads: the SDK client that runs initialization. There are no
// mediation adapters and no server, so initialization only reports that it has finished.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.vo;

public final class AdsClient {
    private InitStatusCallback initListener;
    private RequestSettingsParcel requestConfiguration;

    public void setInitListener(InitStatusCallback listener) throws RemoteException {
        this.initListener = listener;
    }

    public void setAdapterCreator(vo creator) throws RemoteException {
    }

    public void setRequestConfiguration(RequestSettingsParcel configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }

    void initialize() {
        InitStatusCallback listener = this.initListener;
        if (listener != null) {
            listener.onInitialized();
        }
    }
}
