package slots;

/**
 * An entry of the slot array that w0_2's case 5 allocates, one per item.
 */
public final class Slot {
}
