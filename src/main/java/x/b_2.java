package x;

import java.util.ArrayList;

/**
 * Shape of ConstraintLayout's ChainHead as the decompiled chain solver in AdHelper.kt uses it;
 * nothing constructs it.
 */
public abstract class b_2 {
    // first, first visible, last, last visible, head, first and last match-constraint widgets
    public e_2 a;
    public e_2 b;
    public e_2 c;
    public e_2 d;
    public e_2 e;
    public e_2 f;
    public e_2 g;
    public ArrayList<e_2> h;
    // widget count, match-constraint count, total weight, chain type
    public int i;
    public int j;
    public float k;
    public int l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
}
