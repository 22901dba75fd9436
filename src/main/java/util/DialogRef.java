package util;

/**
 * A shared mutable holder (kotlin's Ref.ObjectRef) that dialogs and their listeners read and
 * write: the open Dialog, a page list, or the language code being chosen.
 */
public class DialogRef {
    public Object value;
}
