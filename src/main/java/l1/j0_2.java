/*
 * An immutable set of navigation options: every field is final and is set exactly once, in the
 * constructor.
 */
package l1;

/**
 * Shape of Navigation's NavOptions as buildNavOptions in AdHelper.kt builds it from an l1.k0_2.
 */
public final class j0_2 {
    public final boolean singleTop;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    /**
     * The destination to pop back to; popUpToInclusive says whether that destination is removed as
     * well.
     */
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final boolean restoreState;
    public final int popExitAnim;

    /**
     * Values are stored as given, with no checks, so a -1 id or animation, the starting value of
     * k0_2's fields, comes through unchanged.
     */
    public j0_2(boolean singleTop, int enterAnim, int exitAnim, int popEnterAnim, int popUpToId,
            boolean popUpToInclusive, boolean popUpToSaveState, boolean restoreState, int popExitAnim) {
        this.singleTop = singleTop;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.restoreState = restoreState;
        this.popExitAnim = popExitAnim;
    }
}
