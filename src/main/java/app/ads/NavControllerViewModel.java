/*
 * A ViewModel that keeps ViewModelStores keyed by string. When the ViewModel is cleared, it clears
 * each store and then empties the map, and toString lists the current keys.
 */
package app.ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;


import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements NavStoreOwner {
    public static final NoArgViewModelFactory viewModelFactory = new NoArgViewModelFactory(2);
    /**
     * LinkedHashMap keeps insertion order, which is the order toString prints the keys in.
     * toString casts every key to String.
     */
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        // Clearing each store before the map is emptied lets the ViewModels inside them receive
        // onCleared. Otherwise they would just be dropped.
        for (ViewModelStore store : (Collection<ViewModelStore>) this.viewModelStores.values()) {
            store.clear();
        }
        this.viewModelStores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel");
        sb.append("{");
        // The identity hash in hex gives output such as "NavControllerViewModel{1a2b3c}
        // ViewModelStores (a, b)". An empty map prints "ViewModelStores ()".
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("}");
        sb.append(" ViewModelStores (");
        Iterator it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String result = sb.toString();
        return result;
    }

}
