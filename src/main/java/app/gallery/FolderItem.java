package app.gallery;

import java.util.ArrayList;

/**
 * One folder of the gallery picker: its path ("" for the "All" entry), its name and the paths of
 * its images, newest first.
 */
public final class FolderItem {
    public final String path;
    public final String name;
    public final ArrayList<String> images;

    public FolderItem(String path, String name, ArrayList<String> images) {
        this.path = path;
        this.name = name;
        this.images = images;
    }
}
