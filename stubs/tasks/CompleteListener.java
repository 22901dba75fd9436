// Stand-in for Google Play services Tasks: the listener called with the task once it has finished,
// whether it succeeded or failed.
package tasks;

import a7.p_2;

public interface CompleteListener {
    void onComplete(p_2 task);
}
