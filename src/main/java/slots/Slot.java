package slots;

/**
 * An entry of the slot array that DispatchLambda's case 5 allocates, one per item.
 */
public final class Slot {
}
