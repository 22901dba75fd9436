package x;

/**
 * Shape of ConstraintLayout's ConstraintAnchor as the decompiled chain solver in AdHelper.kt uses
 * it; nothing constructs it.
 */
public abstract class d_2 {
    // target anchor, owning widget and solver variable
    public d_2 f;
    public e_2 d;
    public v.i_2 i;

    // margin
    public abstract int e();
}
