package permissions;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.callbacks.CompletionHandler;
import app.rename.PermissionDialogHandler;

/**
 * The state of one permission request (PermissionX's builder): who asks, what is asked, what the
 * steps found, and whom to tell. requestPermissions in AppUtilsKt fills it and chains the steps.
 */
public final class PermissionBuilder {
    public FragmentActivity a;
    public Fragment b;
    /** Dialog colours (-1: none) and the orientation to restore when the request ends. */
    public int c;
    public int d;
    public int e;
    /** The normal runtime permissions and those that have their own step. */
    public Set<String> g;
    public Set<String> h;
    /** Granted, denied and permanently denied permissions, then three sets the steps keep free. */
    public Set<String> j;
    public Set<String> k;
    public Set<String> l;
    public Set<String> m;
    public Set<String> n;
    public Set<String> o;
    public CompletionHandler p;
    public PermissionDialogHandler q;
    public PermissionDialogHandler r;

    /** The activity the request runs in: the fragment's when one was given. */
    public FragmentActivity a() {
        if (this.b != null) {
            return this.b.requireActivity();
        }
        return this.a;
    }

    /**
     * Ends the request: gives the screen its orientation back and reports whether everything asked
     * for was granted, with the granted and the denied permissions.
     */
    public void f() {
        // The orientation was only locked away from API 26, where requestPermissions saved it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            a().setRequestedOrientation(this.e);
        }
        List<String> granted = new ArrayList<>(this.j);
        List<String> denied = new ArrayList<>(this.k);
        for (String permission : this.l) {
            if (!denied.contains(permission)) {
                denied.add(permission);
            }
        }
        boolean allGranted = denied.isEmpty() && granted.containsAll(this.g) && granted.containsAll(this.h);
        if (this.p != null) {
            this.p.onResult(allGranted, granted, denied);
        }
    }
}
