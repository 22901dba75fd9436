// A ViewModelProvider.Factory lambda (kind 2 creates a view model through its no-argument
// constructor).
package app.ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class NoArgViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Nothing here reads kind, so every kind creates view models the same way.
     */
    public final int kind;

    public NoArgViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // The class needs a no-argument constructor it can reach. A missing or inaccessible
            // constructor, an abstract class or a throwing constructor becomes a RuntimeException
            // naming the class, with the reflective cause attached.
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
