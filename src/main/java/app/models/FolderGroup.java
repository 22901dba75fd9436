package app.models;

import com.evtavo.mine.database.entity.EFilesList;

import java.util.ArrayList;

/**
 * A folder that holds documents: its path, the name shown for it and its files.
 */
public class FolderGroup {
    public String path;
    public String name;
    public ArrayList<EFilesList> files;

    public FolderGroup(String path, String name, ArrayList<EFilesList> files) {
        this.path = path;
        this.name = name;
        this.files = files;
    }
}
