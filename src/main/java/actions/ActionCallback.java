package actions;

/**
 * The no-argument function that FileToImageAdapter calls as b() when its selection changes.
 */
public interface ActionCallback<R> extends eb.a_2<R> {
}
