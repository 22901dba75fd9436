package jobs;

import kotlinx.coroutines.JobSupportKt;

/**
 * kotlinx.coroutines' unboxState under the name the decompiled CallbackLambda calls.
 */
public final class JobStates {
    private JobStates() {
    }

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
