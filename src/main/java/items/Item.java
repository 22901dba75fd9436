package items;

/**
 * An item counted by DispatchLambda's case 5.
 */
public final class Item {
}
