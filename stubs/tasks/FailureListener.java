// Stand-in for Google Play services Tasks: the listener called with a task's exception when it fails.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
