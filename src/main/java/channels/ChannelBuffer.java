package channels;

import functions.Consumer;

/**
 * Shape of kotlinx.coroutines' BufferedChannel as the decompiled AdResultHandler kind 6 uses it;
 * nothing constructs it.
 */
public abstract class ChannelBuffer {
    public Consumer onUndeliveredElement;
}
