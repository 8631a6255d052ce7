/*
 * Parcelable holder for one category row: label, directory path, icon resource id, key string,
 * formatted size and file count. It can travel inside a Parcel, for instance through an Intent or
 * Bundle. Each constructor fills a subset of fields, and anything not set stays null or 0.
 */
package torlera.whatsweb.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class FileCleanerMenuItem implements Parcelable {
    String label;
    String parentDirectory;
    int imgId;
    int totalFiles;
    String fileSize;

    /**
     * Only count and size are set; label, path and key stay null and imgId stays 0.
     */
    public FileCleanerMenuItem(int totalFiles, String fileSize) {
        this.totalFiles = totalFiles;
        this.fileSize = fileSize;
    }
    String key;
    /**
     * Leaves fileSize null and totalFiles 0.
     */
    public FileCleanerMenuItem(String label, String parentDirectory, int imgId , String key) {
        this.label = label;
        this.parentDirectory = parentDirectory;
        this.imgId = imgId;
        this.key = key;
    }

    public FileCleanerMenuItem(String label, String parentDirectory, int imgId,String key, String fileSize, int totalFiles) {
        this.label = label;
        this.parentDirectory = parentDirectory;
        this.imgId = imgId;
        this.key = key;
        this.fileSize = fileSize;
        this.totalFiles = totalFiles;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing the order in one place
     * without the other shifts every later field.
     */
    protected FileCleanerMenuItem(Parcel in) {
        label = in.readString();
        parentDirectory = in.readString();
        imgId = in.readInt();
        totalFiles = in.readInt();
        fileSize = in.readString();
        key = in.readString();
    }

    /**
     * Parcelable requires a public static field with this exact name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<FileCleanerMenuItem> CREATOR = new Creator<FileCleanerMenuItem>() {
        @Override
        public FileCleanerMenuItem createFromParcel(Parcel in) {
            return new FileCleanerMenuItem(in);
        }

        @Override
        public FileCleanerMenuItem[] newArray(int size) {
            // Returns an array of the requested length holding only nulls.
            return new FileCleanerMenuItem[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getTotalFiles() {
        return totalFiles;
    }

    public void setTotalFiles(int totalFiles) {
        this.totalFiles = totalFiles;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order: label, parentDirectory, imgId, totalFiles, fileSize, key; must match the
        // Parcel constructor.
        parcel.writeString(label);
        parcel.writeString(parentDirectory);
        parcel.writeInt(imgId);
        parcel.writeInt(totalFiles);
        parcel.writeString(fileSize);
        parcel.writeString(key);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
