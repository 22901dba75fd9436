package fb;

/**
 * A shared mutable int (kotlin's Ref.IntRef) under its minified name; a is the value.
 */
public final class m_2 {
    public int a;
}
