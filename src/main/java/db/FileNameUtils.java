package db;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io's file name parts, under the names the PDF viewer's record step uses.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    public static String getBaseName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
