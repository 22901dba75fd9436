package app.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands every value to a function (selector 1).
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int selector;
    public final Function1<Object, ?> function;

    public ObserverAdapter(int selector, Function1<Object, ?> function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
