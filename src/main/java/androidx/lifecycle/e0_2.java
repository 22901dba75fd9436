package androidx.lifecycle;

/**
 * LiveData under its minified name: d is observe.
 */
public class e0_2<T> extends LiveData<T> {
    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
