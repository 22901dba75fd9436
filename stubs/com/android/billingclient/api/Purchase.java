// Stand-in for Google Play Billing: a Purchase, read from its JSON (c). The billing stand-in
// never produces one: a purchase exists only where a test builds it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
