// androidx AlertDialog.Builder under its R8 names: q = setTitle, n = setMessage,
// p = setPositiveButton, o = setNegativeButton, m = create.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class cp0 extends AlertDialog.Builder {
    public cp0(Context context) {
        super(context);
    }

    public cp0 q(CharSequence title) {
        this.setTitle(title);
        return this;
    }

    public cp0 n(CharSequence message) {
        this.setMessage(message);
        return this;
    }

    public cp0 p(CharSequence text, DialogInterface.OnClickListener listener) {
        this.setPositiveButton(text, listener);
        return this;
    }

    public cp0 o(CharSequence text, DialogInterface.OnClickListener listener) {
        this.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog m() {
        return this.create();
    }
}
