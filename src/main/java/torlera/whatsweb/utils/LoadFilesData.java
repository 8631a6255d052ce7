package torlera.whatsweb.utils;

import android.app.Activity;
import android.os.AsyncTask;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists one category's folder on a background thread: the files in the folder itself as received
 * files and those of its Sent folder as sent files, each in path order and without ".nomedia"
 * markers or subfolders. The result reaches the listener on the main thread.
 */
public class LoadFilesData extends AsyncTask<String, Void, LoadFilesData.FilesData> {

    /**
     * Called on the main thread with the listed files.
     */
    public interface OnLoadData {
        void onLoadData(FilesData data);
    }

    public static class FilesData {
        private final List<FileDetails> receivedFilesList;
        private final List<FileDetails> sentFilesList;

        FilesData(List<FileDetails> receivedFilesList, List<FileDetails> sentFilesList) {
            this.receivedFilesList = receivedFilesList;
            this.sentFilesList = sentFilesList;
        }

        public List<FileDetails> getReceivedFilesList() {
            return receivedFilesList;
        }

        public List<FileDetails> getSentFilesList() {
            return sentFilesList;
        }
    }

    private final WeakReference<Activity> reference;
    private final OnLoadData listener;

    public LoadFilesData(Activity activity, FileKey fileKey, OnLoadData listener) {
        this.reference = new WeakReference<>(activity);
        this.listener = listener;
    }

    @Override
    protected FilesData doInBackground(String... paths) {
        String path = paths[0];
        return new FilesData(listFiles(new File(path)), listFiles(new File(path, "Sent")));
    }

    private List<FileDetails> listFiles(File folder) {
        List<FileDetails> list = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) {
            return list;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile() && !file.getName().endsWith(".nomedia")) {
                FileDetails fileDetails = new FileDetails();
                fileDetails.setName(file.getName());
                fileDetails.setPath(file.getPath());
                fileDetails.setLastModified(file.lastModified());
                fileDetails.setSize(String.valueOf(FileUtilHelper.getFileSize(file)));
                fileDetails.setExt(FilenameUtils.getExtension(file.getPath()));
                list.add(fileDetails);
            }
        }
        return list;
    }

    /**
     * Nothing is delivered once the activity is gone.
     */
    @Override
    protected void onPostExecute(FilesData data) {
        if (reference.get() != null && !reference.get().isFinishing()) {
            listener.onLoadData(data);
        }
    }
}
