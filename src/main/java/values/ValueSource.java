package values;

/**
 * A lazily created value: createValue builds it on first use.
 */
public interface ValueSource {
    Object createValue();
}
