package v;

/**
 * Shape of ConstraintLayout's LinearSystem as the decompiled chain solver in AdHelper.kt uses it;
 * nothing constructs it.
 */
public abstract class d_2 {
    /** Shape of ArrayRow: constant and variables. */
    public abstract static class Row {
        public float b;
        public Variables d;
    }

    /** Shape of ArrayRow's variables. */
    public interface Variables {
        void b(i_2 variable, float value);
    }

    public abstract void b(i_2 a, i_2 b, int m1, float bias, i_2 c, i_2 d, int m2, int strength);

    public abstract void c(Row row);

    public abstract void e(i_2 a, i_2 b, int margin, int strength);

    public abstract void f(i_2 a, i_2 b, int margin, int strength);

    public abstract void g(i_2 a, i_2 b, int margin, int strength);

    public abstract Row l();
}
