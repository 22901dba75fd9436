// A ViewModelProvider.Factory lambda that R8 placed among the ads classes (kind 2 creates a view
// model through its no-argument constructor).
package com.google.android.gms.internal.ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ih implements ViewModelProvider.Factory {
    public final int kind;

    public ih(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
