package x;

/**
 * Shape of ConstraintLayout's ConstraintWidgetContainer as the decompiled chain solver in
 * AdHelper.kt uses it; nothing constructs it.
 */
public abstract class f_2 extends e_2 {
    // horizontal chain count and heads, vertical chain count and heads
    public int z0;
    public b_2[] C0;
    public int A0;
    public b_2[] B0;
}
