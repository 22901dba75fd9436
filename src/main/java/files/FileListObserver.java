package files;

import java.io.File;
import java.util.Locale;

import kotlin.io.FilesKt;

/**
 * The name and type the Office viewer records for an opened file: the file name without its
 * extension, and the extension in lower case ("docx", "pdf", ...).
 */
public final class FileListObserver {

    private FileListObserver() {
    }

    public static String fileName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String fileType(File file) {
        return FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
    }
}
