package v;

/**
 * Shape of ConstraintLayout's SolverVariable as the decompiled chain solver in AdHelper.kt uses
 * it; nothing constructs it.
 */
public abstract class i_2 {
}
