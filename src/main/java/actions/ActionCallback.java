package actions;

/**
 * The no-argument function that FileToImageAdapter calls as b() when its selection changes.
 */
public interface ActionCallback extends eb.a_2 {
}
