package channels;

/**
 * The channel marker that the decompiled AdResultHandler kind 6 compares by identity.
 */
public final class ChannelMarkers {
    // a slot that holds no element
    public static final Object NO_VALUE = new Object();

    private ChannelMarkers() {
    }
}
