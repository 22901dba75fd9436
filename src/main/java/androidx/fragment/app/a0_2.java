package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment under its minified names. Subclasses build their view in t, set it up in E, and react
 * in A (resumed) and u (view destroyed); e, I, j, J and P are getActivity, requireActivity,
 * requireContext (twice) and startActivity. h0 is the flag the overrides set when they ran.
 */
public abstract class a0_2 extends Fragment {
    public boolean h0;

    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void E(View view) {
    }

    public void A() {
    }

    public void u() {
    }

    public final FragmentActivity e() {
        return getActivity();
    }

    public final FragmentActivity I() {
        return requireActivity();
    }

    public final Context j() {
        return requireContext();
    }

    public final Context J() {
        return requireContext();
    }

    public final void P(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return t(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        E(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        A();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        u();
    }
}
