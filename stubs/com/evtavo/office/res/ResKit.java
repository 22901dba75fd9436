// Stand-in for the Office engine's string table (com.evtavo.office.res.ResKit): the engine's own
// messages, in English.
package com.evtavo.office.res;

import java.util.HashMap;
import java.util.Map;

public final class ResKit {
    private static final ResKit KIT = new ResKit();
    private final Map<String, String> strings = new HashMap<>();

    private ResKit() {
        this.strings.put("DIALOG_FIND_NOT_FOUND", "Text not found");
        this.strings.put("DIALOG_FIND_TO_BEGIN", "Reached the beginning of the document");
        this.strings.put("DIALOG_FIND_TO_END", "Reached the end of the document");
        this.strings.put("DIALOG_FORMAT_ERROR", "This file cannot be opened");
    }

    public static ResKit instance() {
        return KIT;
    }

    /**
     * An unknown key is returned as it is.
     */
    public String getLocalString(String key) {
        String value = this.strings.get(key);
        return value != null ? value : key;
    }
}
