package app.rename;

import androidx.lifecycle.Observer;

/**
 * Observes a LiveData for an observer that reads its values: each value goes on to it.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final Object liveData;
    public final Observer<Object> observer;

    @SuppressWarnings("unchecked")
    public ObserverWrapper(Object liveData, Observer<?> observer) {
        this.liveData = liveData;
        this.observer = (Observer<Object>) observer;
    }

    @Override
    public void onChanged(Object value) {
        this.observer.onChanged(value);
    }
}
