package db;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io file helpers under their obfuscated names: G the name without extension, F the
 * extension, E deletes a file or folder with its contents.
 */
public final class i_2 {

    private i_2() {
    }

    public static String G(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String F(File file) {
        return FilesKt.getExtension(file);
    }

    public static boolean E(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
