package db;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io's file name without extension, under the name DocumentInfoLoader uses.
 */
public final class FileNames {

    private FileNames() {
    }

    public static String baseName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
