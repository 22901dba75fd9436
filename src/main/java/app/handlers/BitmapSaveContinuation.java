/*
 * Coroutine body that publishes one Bitmap by setting it as the value of AppState.bitmapQueue.
 * invoke builds a fresh copy through create with the given scope and continuation and runs
 * invokeSuspend on it with Unit. That run first rethrows any failure carried by the resume value,
 * then sets the queue's value.
 */
package app.handlers;

import android.graphics.Bitmap;

import app.rename.AppState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import functions.BinaryAction;

import kotlinx.coroutines.CoroutineScope;

import util.CoroutineUtils;

import continuations.ContinuationImpl;

/**
 * Coroutine block that hands the bitmap to AppState.bitmapQueue.
 */
public final class BitmapSaveContinuation extends ContinuationImpl implements BinaryAction {

    public final Bitmap bitmap;

    public BitmapSaveContinuation(Bitmap bitmap, Continuation continuation) {
        // The 2 matches the two arguments that invoke receives, a scope and a continuation.
        super(2, continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps this bitmap, so every run publishes the same bitmap.
        return new BitmapSaveContinuation(bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((BitmapSaveContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        boolean bool = AppState.ready;
        // The bitmap is published on the main thread whatever AppState.ready holds.
        AppState.bitmapQueue.setValue(bitmap);
        return Unit.INSTANCE;
    }
}
