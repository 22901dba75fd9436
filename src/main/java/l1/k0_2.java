package l1;

/**
 * Shape of Navigation's NavOptionsBuilder as buildNavOptions in AdHelper.kt uses it: the options
 * a caller sets before buildNavOptions turns them into an l1.j0_2.
 */
public final class k0_2 {
    /** The four transition animation resource ids. */
    public static final class Anim {
        public int a = -1;
        public int b = -1;
        public int c = -1;
        public int d = -1;
    }

    public final Anim a = new Anim();
    // pop-up-to destination id and whether it is popped too
    public int b = -1;
    public boolean c;
    // launch single top, restore state
    public boolean d;
    public boolean e;
}
