package actions;

import kotlin.jvm.functions.Function0;

/**
 * The no-argument function that FileToImageAdapter calls when its selection changes.
 */
public interface ActionCallback extends Function0<Object> {
}
