// Stand-in for Google Play services Tasks: the listener called with a task's result when it succeeds.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
