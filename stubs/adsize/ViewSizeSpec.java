// Stand-in for Google Mobile Ads internals that R8 merged into app.files.FileDao (an ad web view
// factory and its request types); nothing in the app reaches that code.
package adsize;

public final class ViewSizeSpec {
    public final int width;
    public final int height;
    public final int widthMode;
    public final int heightMode;

    public ViewSizeSpec(int width, int height, int widthMode, int heightMode) {
        this.width = width;
        this.height = height;
        this.widthMode = widthMode;
        this.heightMode = heightMode;
    }
}
