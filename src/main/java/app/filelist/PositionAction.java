/*
 * Wraps one row position as a Kotlin no-argument function: invoking it opens that row's file
 * through the FileAdapter given at construction and returns Unit.
 */
package app.filelist;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PositionAction extends Lambda<Object> implements Function0<Object> {
    public final int position;
    public final FileAdapter owner;

    public PositionAction(FileAdapter fileAdapter, int position) {
        super(0);
        this.owner = fileAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        owner.openFile(position);
        return Unit.INSTANCE;
    }
}
