package x;

/**
 * Shape of ConstraintLayout's ConstraintWidget as the decompiled chain solver in AdHelper.kt uses
 * it; nothing constructs it.
 */
public abstract class e_2 {
    // anchors: left, right, top, bottom (begin/end pairs per orientation)
    public d_2[] Q;
    // next widget of the chain, and next match-constraint widget, per orientation
    public e_2[] m0;
    public e_2[] l0;
    // dimension behaviours, match-constraint defaults, weights and per-orientation flags
    public int[] p0;
    public int[] t;
    public float[] k0;
    public boolean[] S;
    // visibility, horizontal and vertical chain styles and biases
    public int g0;
    public int i0;
    public int j0;
    public float d0;
    public float e0;

    public abstract int k(int orientation);
}
