package com.evtavo.mine.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One row of table EFilesList, and the file model that the lists, the options sheet and the viewers
 * pass around. FileDao, FileListQuery and FileInsertAdapter map the columns by hand, in the order
 * declared here. Java code reads the fields; Kotlin code also reads some of them under the names
 * of the accessors below (name = title, type = extension, isFavourite = favourite, inRecent =
 * recent, id = fileId).
 */
@Entity(tableName = "EFilesList")
public class EFilesList implements Serializable {
    @ColumnInfo(name = "Path")
    public String path;
    @ColumnInfo(name = "Title")
    public String title;
    @ColumnInfo(name = "Sized")
    public String size;
    @ColumnInfo(name = "Date")
    public String date;
    @ColumnInfo(name = "extension")
    public String extension;
    @ColumnInfo(name = "Favourite")
    public boolean favourite;
    @ColumnInfo(name = "Recent")
    public boolean recent;
    @ColumnInfo(name = "lastPage")
    public int lastPage;
    // Null until the row is stored; the table numbers rows in insertion order.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Integer fileId;

    public EFilesList(String path, String title, String size, String date, String extension, boolean favourite, boolean recent, int lastPage) {
        this.path = path;
        this.title = title;
        this.size = size;
        this.date = date;
        this.extension = extension;
        this.favourite = favourite;
        this.recent = recent;
        this.lastPage = lastPage;
    }

    /**
     * A file found on storage: neither favourite nor recent, no page read yet.
     */
    public EFilesList(String path, String title, String size, String date, String extension) {
        this(path, title, size, date, extension, false, false, 0);
    }

    /**
     * A file whose type is not known yet: an empty extension, as the table stores none null.
     */
    public EFilesList(String path, String title, String size, String date) {
        this(path, title, size, date, "", false, false, 0);
    }

    public String getName() {
        return this.title;
    }

    public void setName(String name) {
        this.title = name;
    }

    public String getType() {
        return this.extension;
    }

    public boolean isFavourite() {
        return this.favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean getInRecent() {
        return this.recent;
    }

    public Integer getId() {
        return this.fileId;
    }

    public void setId(Integer id) {
        this.fileId = id;
    }
}
