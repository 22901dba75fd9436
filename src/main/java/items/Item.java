package items;

/**
 * An item counted by w0_2's case 5.
 */
public final class Item {
}
