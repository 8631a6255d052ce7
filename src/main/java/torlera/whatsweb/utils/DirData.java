package torlera.whatsweb.utils;

import java.util.List;

/**
 * The cleaner overview: one menu item per category, the total file count and the total size.
 */
public class DirData {
    private final List<FileCleanerMenuItem> fileCleanerMenuItems;
    private final String totalDirs;
    private final String totalStorage;

    public DirData(List<FileCleanerMenuItem> fileCleanerMenuItems, String totalDirs, String totalStorage) {
        this.fileCleanerMenuItems = fileCleanerMenuItems;
        this.totalDirs = totalDirs;
        this.totalStorage = totalStorage;
    }

    public List<FileCleanerMenuItem> getFileCleanerMenuItems() {
        return fileCleanerMenuItems;
    }

    public String getTotalDirs() {
        return totalDirs;
    }

    public String getTotalStorage() {
        return totalStorage;
    }
}
