// Stand-in for the Office engine's file helper (com.evtavo.office.system.FileKit): which files it
// reads, by suffix.
package com.evtavo.office.system;

import java.util.Locale;

public final class FileKit {
    static final String[] WORD = {"doc", "docx", "dot", "dotx", "dotm"};
    static final String[] SHEET = {"xls", "xlsx", "xlt", "xltx", "xltm", "xlsm"};
    static final String[] SLIDES = {"ppt", "pptx", "pot", "pptm", "potx", "potm"};
    static final String[] TEXT = {"txt"};
    private static final FileKit KIT = new FileKit();

    private FileKit() {
    }

    public static FileKit instance() {
        return KIT;
    }

    public boolean isSupport(String path) {
        return hasSuffix(path, WORD) || hasSuffix(path, SHEET) || hasSuffix(path, SLIDES)
                || hasSuffix(path, TEXT);
    }

    static boolean hasSuffix(String path, String[] suffixes) {
        if (path == null) {
            return false;
        }
        String name = path.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (name.endsWith("." + suffix)) {
                return true;
            }
        }
        return false;
    }
}
