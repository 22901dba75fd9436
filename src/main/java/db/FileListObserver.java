package db;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io's file name without extension, the title the PDF viewer shows.
 */
public final class FileListObserver {

    private FileListObserver() {
    }

    public static String getTitle(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
