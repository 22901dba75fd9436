package fb;

import util.DialogRef;

/**
 * The minified name of the shared object holder; the same holder as util.DialogRef.
 */
public class n_2 extends DialogRef {
}
