/*
 * Scans a set of media category folders in the background and reports per-category file counts and
 * sizes to a listener. onPreExecute shows a progress dialog that the user cannot cancel.
 * doInBackground then runs on a worker thread and fills the instance fields below. For each
 * category it creates the folder and its "Sent" subfolder when they are missing, and otherwise
 * counts entries and measures bytes. It then packs eight FileCleanerMenuItem rows, a total file
 * count and a formatted total size into a DirData. onPostExecute passes that result to the
 * listener and closes the dialog.
 */
package torlera.whatsweb.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

import torlera.whatsweb.R;
import torlera.whatsweb.interfaces.OnFetchAllFilesListener;

/**
 * Takes no input and publishes no progress; the DirData result flows from doInBackground to
 * onPostExecute.
 */
public class FetchAllFilesData extends AsyncTask<Void, Void, DirData> {
    String TAG = "jdoe_fetaldat";
    private String path;
    /**
     * Held weakly so the task does not keep the activity alive. Each use calls get(), because the
     * activity serves as the dialog context, the Formatter context and the source of the content
     * resolver.
     */
    private WeakReference<Activity> reference;
    ProgressDialog progressDialog;
    OnFetchAllFilesListener listener;
    /**
     * Subfolder name appended to each category path to build its "Sent" folder.
     */
    String sent = "Sent";
    public FetchAllFilesData(Activity activity, OnFetchAllFilesListener listener) {
        reference = new WeakReference<>(activity);
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(reference.get());
        progressDialog.setMessage("Loading files...");
        // Non-cancelable, so the dialog stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Result rows, filled in a fixed order at the end of doInBackground.
     */
    List<FileCleanerMenuItem> itemList = new ArrayList<>();
    /**
     * Running byte total over every entry beside the images folder; it starts at 0 and is only
     * added to.
     */
    long sum = 0;
    /**
     * Each size text stays null and each count stays 0 for a category whose folder did not exist
     * when the scan reached it, because those are only set in the "folder exists" branches.
     */
    String data_img, data_vid, data_aud, data_wall, data_status, tot_dat;
    long size_img, size_vid, size_aud, size_wall, size_status;
    int imgFiles, vidFiles, audFiles, wallFiles, statusFiles, docFiles  , voiceFiles;
    int gifFiles = 0;
    long size_gif;
    String data_gif;
    String data_voice;
    long size_voice;
    String data_doc;
    long size_doc;

    @Override
    protected DirData doInBackground(Void... voids) {
        //calculate sum
        long len;
        // The total is taken over the parent of the images folder, so it covers every sibling
        // entry, including folders outside the eight rows. For example, children of 2 MB and 3 MB
        // give sum = 5 MB.
        File folder = DirUtils.IMAGES_DIRECTORY().getParentFile();
        // listFiles returns null when the folder is missing or unreadable; the loop is then
        // skipped and sum stays 0.
        File[] listFile = folder.listFiles();
        if (listFile != null) {
            len = 0;

            for (File file : listFile) {
                try {
                    // FileUtils.sizeOf recurses into directories; any failure for one entry counts
                    // that entry as 0 and the loop goes on.
                    len = FileUtils.sizeOf(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    len=0;
                }

                Log.d(TAG, file.getPath());
                sum += len;
            }
        }
        //fetch images
        path = DirUtils.IMAGES_DIRECTORY().toString();

        Log.d(TAG, "doInBackground: " + path);
        File imgFolder = DirUtils.IMAGES_DIRECTORY();
        String imgSentPath = path + "/" + sent;
        File folderSentImg = new File(imgSentPath);
        try {
            // Counts top-level entries of the images folder plus those of its Sent folder, so Sent
            // itself is counted once as an entry. Example: 10 files plus Sent (11 entries) and 4
            // in Sent gives 15. If either listing is null, such as on a run where Sent does not
            // exist yet, the exception leaves imgFiles at 0.
            imgFiles = imgFolder.listFiles().length + folderSentImg.listFiles().length;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing folder is created with mkdir, which does not create parents, and then its Sent
        // folder. Size and text are left unset for this run. An existing folder only gets its Sent
        // folder ensured and is measured.
        if (!imgFolder.exists()) {
            String imgPath = DirUtils.IMAGES_DIRECTORY().toString();
            File imageDirectory = new File(imgPath);
            if (!imageDirectory.exists()) {
                boolean res = imageDirectory.mkdir();
                if (!res) {
                    Log.e("FIle", "Can't be created");
                } else {
                    Log.e("FIle", "created");
                    //create Sent folders
                    if (!folderSentImg.exists()) {
                        boolean sentCreated = folderSentImg.mkdir();
                        if (!sentCreated) {
                            Log.e("sent", "Can't be created");
                        } else {
                            Log.e("sent", "created");
                        }
                    } else {
                        Log.e("sent", "Alreaddy Exists");
                    }
                }
            } else {
                Log.e("FIle", "Alreaddy Exists");
            }
        } else {
            if (!folderSentImg.exists()) {
                boolean sentCreated = folderSentImg.mkdir();
                if (!sentCreated) {
                    Log.e("sent", "Can't be created");
                } else {
                    Log.e("sent", "created");
                }
            } else {
                Log.e("sent", "Alreaddy Exists");
            }
            // sizeOfDirectory is recursive, so this size includes the Sent folder's contents.
            size_img = FileUtils.sizeOfDirectory(DirUtils.IMAGES_DIRECTORY());
            // Turns the byte count into a short, locale-formatted string such as "1.2 MB".
            data_img = Formatter.formatShortFileSize(reference.get(), size_img);
        }

        //fetch docs
        File folderDocs = DirUtils.DOCUMENTS_DIRECTORY();
        String docSentPath = DirUtils.DOCUMENTS_DIRECTORY().toString() + "/" + sent;
        File folderSentDocs = new File(docSentPath);




        if (!folderDocs.exists()) {
            String docPath = DirUtils.DOCUMENTS_DIRECTORY().toString();
            File documentDirectory = new File(docPath);
            if (!documentDirectory.exists()) {
                boolean res = documentDirectory.mkdir();
                if (!res) {
                    Log.e("FIle", "Can't be created");
                } else {
                    Log.e("FIle", "created");
                    //create Sent folders
                    if (!folderSentDocs.exists()) {
                        boolean sentCreated = folderSentDocs.mkdir();
                        if (!sentCreated) {
                            Log.e("sent", "Can't be created");
                        } else {
                            Log.e("sent", "created");
                        }
                    } else {
                        Log.e("sent", "Alreaddy Exists");
                    }
                }
            } else {
                Log.e("FIle", "Alreaddy Exists");
            }
        } else {
            if (!folderSentDocs.exists()) {
                boolean sentCreated = folderSentDocs.mkdir();
                if (!sentCreated) {
                    Log.e("sent", "Can't be created");
                } else {
                    Log.e("sent", "created");
                }
            } else {
                Log.e("sent", "Alreaddy Exists");
            }
            try {
                // A null listing from either folder falls back to 0 files.
                docFiles = folderDocs.listFiles().length + folderSentDocs.listFiles().length;
            } catch (NullPointerException e){
                e.printStackTrace();
                docFiles = 0;
            }

            // Measured only when the documents folder already existed.
            size_doc = FileUtils.sizeOfDirectory(DirUtils.DOCUMENTS_DIRECTORY());
            data_doc = Formatter.formatShortFileSize(reference.get(), size_doc);
        }


        //fetch videos
        path = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Video";

        File vidFolder = DirUtils.VIDEOS_DIRECTORY();
        String vidSentPath = DirUtils.VIDEOS_DIRECTORY().toString() + "/" + sent;
        File folderSentVideo = new File(vidSentPath);

        if (!vidFolder.exists()) {
            File vidPath = DirUtils.VIDEOS_DIRECTORY();
            if (!vidPath.exists()) {
                boolean res = vidPath.mkdir();
                if (!res) {
                    Log.e("FIle", "Can't be created");
                } else {
                    Log.e("FIle", "created");
                    //create Sent folders
                    if (!folderSentVideo.exists()) {
                        boolean sentCreated = folderSentVideo.mkdir();
                        if (!sentCreated) {
                            Log.e("sent", "Can't be created");
                        } else {
                            Log.e("sent", "created");
                        }
                    } else {
                        Log.e("sent", "Alreaddy Exists");
                    }
                }
            } else {
                Log.e("FIle", "Alreaddy Exists");
            }
        } else {
            //create Sent folders
            if (!folderSentVideo.exists()) {
                boolean sentCreated = folderSentVideo.mkdir();
                if (!sentCreated) {
                    Log.e("sent", "Can't be created");
                } else {
                    Log.e("sent", "created");
                }
            } else {
                Log.e("sent", "Alreaddy Exists");
            }
            // Only top-level entries are counted here, so Sent adds one entry but its contents are
            // not added, unlike the images and documents counts.
            if (vidFolder.listFiles() != null) {
                vidFiles = vidFolder.listFiles().length;
            }
            size_vid = FileUtils.sizeOfDirectory(DirUtils.VIDEOS_DIRECTORY());
            data_vid = Formatter.formatShortFileSize(reference.get(), size_vid);
        }


        //  fetch audios
        path = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Audio";
        File audFolder = DirUtils.AUDIO_DIRECTORY();
        String audSentPath = DirUtils.AUDIO_DIRECTORY() + "/" + sent;
        File audSentFolder = new File(audSentPath);

        if (!audFolder.exists()) {
            File audPath = DirUtils.AUDIO_DIRECTORY();
            if (!audPath.exists()) {
                boolean res = audPath.mkdir();
                if (!res) {
                    Log.e("FIle", "Can't be created");
                } else {
                    Log.e("FIle", "created");
                    //create Sent folders
                    if (!audSentFolder.exists()) {
                        boolean sentCreated = audSentFolder.mkdir();
                        if (!sentCreated) {
                            Log.e("sent", "Can't be created");
                        } else {
                            Log.e("sent", "created");
                        }
                    } else {
                        Log.e("sent", "Alreaddy Exists");
                    }
                }
            } else {
                Log.e("FIle", "Alreaddy Exists");
            }
        } else {
            //AUDIO SENT
            //create Sent folders
            if (!audSentFolder.exists()) {
                boolean sentCreated = audSentFolder.mkdir();
                if (!sentCreated) {
                    Log.e("sent", "Can't be created");
                } else {
                    Log.e("sent", "created");
                }
            } else {
                Log.e("sent", "Alreaddy Exists");
            }
            if (audFolder.listFiles() != null) {
                // Same top-level-only count as videos.
                audFiles = audFolder.listFiles().length;
            }
            size_aud = FileUtils.sizeOfDirectory(DirUtils.AUDIO_DIRECTORY());
            data_aud = Formatter.formatShortFileSize(reference.get(), size_aud);
        }


        //WALLPAPER
        path = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WallPaper";
        File walFolder = DirUtils.WALLPAPER_DIRECTORY();
        String wallSentPath = DirUtils.WALLPAPER_DIRECTORY().toString() + "/" + sent;
        File walSentFolder = new File(wallSentPath);

        if (!walFolder.exists()) {
            File walPath = DirUtils.WALLPAPER_DIRECTORY();
            if (!walPath.exists()) {
                boolean res = walPath.mkdir();
                if (!res) {
                    Log.e("FIle", "Can't be created");
                } else {
                    Log.e("FIle", "created");
                    //create Sent folders
                    if (!walSentFolder.exists()) {
                        boolean sentCreated = walSentFolder.mkdir();
                        if (!sentCreated) {
                            Log.e("sent", "Can't be created");
                        } else {
                            Log.e("sent", "created");
                        }
                    } else {
                        Log.e("FIle", "Alreaddy Exists");
                    }
                }
            } else {
                Log.e("FIle", "Alreaddy Exists");
            }
        } else {
            //create Sent folders
            if (!walSentFolder.exists()) {
                boolean sentCreated = walSentFolder.mkdir();
                if (!sentCreated) {
                    Log.e("sent", "Can't be created");
                } else {
                    Log.e("sent", "created");
                }
            } else {
                Log.e("sent", "Alreaddy Exists");
            }
            // A null listing of the Sent folder counts as 0.
            wallFiles = walFolder.listFiles().length + (walSentFolder.listFiles() == null ? 0 : walSentFolder.listFiles().length);
            size_wall = FileUtils.sizeOfDirectory(DirUtils.WALLPAPER_DIRECTORY());
            data_wall = Formatter.formatShortFileSize(reference.get(), size_wall);

        }

        // ANIMATED GIFS
        path = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Animated Gifs";
        File gifFolder = DirUtils.ANIMATED_GIF_DIRECTORY();
        String gifSentPath = DirUtils.ANIMATED_GIF_DIRECTORY().toString() + "/" + sent;
        File gifSentFolder = new File(gifSentPath);
        if (!gifFolder.exists()) {
            File gifPath = DirUtils.ANIMATED_GIF_DIRECTORY();
            if (!gifPath.exists()) {
                boolean res = gifPath.mkdir();
                if (!res) {
                    Log.e("FIle", "Can't be created");
                } else {
                    Log.e("FIle", "created");
                    //create Sent folders
                    if (!gifSentFolder.exists()) {
                        boolean sentCreated = gifSentFolder.mkdir();
                        if (!sentCreated) {
                            Log.e("sent", "Can't be created");
                        } else {
                            Log.e("sent", "created");
                        }
                    } else {
                        Log.e("sent", "Alreaddy Exists");
                    }
                }
            } else {
                Log.e("FIle", "Alreaddy Exists");
            }
        } else {
            //create Sent folders
            if (!gifSentFolder.exists()) {
                boolean sentCreated = gifSentFolder.mkdir();
                if (!sentCreated) {
                    Log.e("sent", "Can't be created");
                } else {
                    Log.e("sent", "created");
                }
            } else {
                Log.e("sent", "Alreaddy Exists");
            }

            // The count is set only when both listings are non-null; otherwise gifFiles keeps its
            // initial 0.
            if (gifFolder.listFiles() != null && gifSentFolder.listFiles() != null) {
                gifFiles = gifFolder.listFiles().length + gifSentFolder.listFiles().length;
            }
            size_gif = FileUtils.sizeOfDirectory(DirUtils.ANIMATED_GIF_DIRECTORY());
            data_gif = Formatter.formatShortFileSize(reference.get(), size_gif);
        }

        //  VOICE NOTES
        path = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/WhatsApp Voice Notes";
        File voiceFolder = DirUtils.VOICE_NOTES_DIRECTORY();
        String voiceSentPath = DirUtils.VOICE_NOTES_DIRECTORY().toString() + "/" + sent;
        File voiceSentFolder = new File(voiceSentPath);

        if (!voiceFolder.exists()) {
            File voicePath = DirUtils.VOICE_NOTES_DIRECTORY();
            if (!voicePath.exists()) {
                boolean res = voicePath.mkdir();
                if (!res) {
                    Log.e("FIle", "Can't be created");
                } else {
                    Log.e("FIle", "created");
                    //create Sent folders
                    if (!voiceSentFolder.exists()) {
                        boolean sentCreated = voiceSentFolder.mkdir();
                        if (!sentCreated) {
                            Log.e("sent", "Can't be created");
                        } else {
                            Log.e("sent", "created");
                        }
                    } else {
                        Log.e("sent", "Alreaddy Exists");
                    }
                }
            } else {
                Log.e("FIle", "Alreaddy Exists");
            }
        }
        else {
            //create Sent folders
            if (!voiceSentFolder.exists()) {
                boolean sentCreated = voiceSentFolder.mkdir();
                if (!sentCreated) {
                    Log.e("sent", "Can't be created");
                } else {
                    Log.e("sent", "created");
                }
            } else {
                Log.e("sent", "Alreaddy Exists");
            }
            // Unlike gifs, each listing is checked and added on its own, so a missing Sent folder
            // still leaves the main folder's count.
            if (voiceFolder.listFiles() != null) {
                voiceFiles += voiceFolder.listFiles().length;
            }

            if (voiceSentFolder.listFiles() != null) {
                voiceFiles += voiceSentFolder.listFiles().length;
            }
            size_voice = FileUtils.sizeOfDirectory(DirUtils.VOICE_NOTES_DIRECTORY());
            data_voice = Formatter.formatShortFileSize(reference.get(), size_voice);
        }

        // The status folder is built from the external storage root instead of DirUtils, and only
        // its size is measured, never a file count.
        path = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Status Download";
        // /storage/emulated/0/WhatsApp/Media/.Status Download
        File statusFolder = new File(path);
        if (!statusFolder.exists()) {
            boolean res = statusFolder.mkdir();
            if (!res) {
                Log.e("FIle", "Can't be created");
            } else {
                Log.e("FIle", "created");
            }
        } else {
            //STATUS FILES
            size_status = FileUtils.sizeOfDirectory(new File(path));
            data_status = Formatter.formatShortFileSize(reference.get(), size_status);
        }
        //total size
        tot_dat = Formatter.formatShortFileSize(reference.get(), sum);
        //total files
        int totFiles = imgFiles + vidFiles + audFiles + docFiles + voiceFiles + wallFiles + gifFiles;

        // Runs the media store query, which only writes log lines; nothing it reads reaches the
        // rows.
        getVideoListaboveQ();

        itemList.clear();

        // Each row carries its label, directory path, icon resource, FileKey name, formatted size
        // (null if unset) and count.
        itemList.add(new FileCleanerMenuItem("Images", DirUtils.IMAGES_DIRECTORY().toString(), R.drawable.ic_images, FileKey.IMAGES.toString(), data_img, imgFiles));
        itemList.add(new FileCleanerMenuItem("Videos", DirUtils.VIDEOS_DIRECTORY().toString(), R.drawable.ic_videos, FileKey.VIDEOS.toString(), data_vid, vidFiles));
        itemList.add(new FileCleanerMenuItem("Audio", DirUtils.AUDIO_DIRECTORY().toString(), R.drawable.ic_audios, FileKey.AUDIO.toString(), data_aud, audFiles));
        itemList.add(new FileCleanerMenuItem("Documents", DirUtils.DOCUMENTS_DIRECTORY().toString(), R.drawable.ic_document, FileKey.DOCUMENTS.toString(), data_doc, docFiles));
        itemList.add(new FileCleanerMenuItem("Voice Notes", DirUtils.VOICE_NOTES_DIRECTORY().toString(), R.drawable.ic_voice_note, FileKey.VOICE_NOTES.toString(), data_voice, voiceFiles));
        itemList.add(new FileCleanerMenuItem("WallPapers", DirUtils.WALLPAPER_DIRECTORY().toString(), R.drawable.ic_wallpaper, FileKey.WALLPAPER.toString(), data_wall, wallFiles));
        // Profile pictures are never scanned, so this row always reports "0kb" and 0 files.
        itemList.add(new FileCleanerMenuItem("Profile Picture", DirUtils.PROFILE_PHOTO_DIRECTORY().toString(), R.drawable.ic_profile_picture, FileKey.PROFILE_PHOTO.toString(), "0kb", 0));
        itemList.add(new FileCleanerMenuItem("Animated Gifs", DirUtils.ANIMATED_GIF_DIRECTORY().toString(), R.drawable.ic_gif, FileKey.ANIMATED_GIF.toString(), data_gif, gifFiles));

        // The total count is passed as text, alongside the formatted total size.
        return new DirData(itemList, String.valueOf(totFiles), tot_dat);
    }


    @Override
    protected void onPostExecute(DirData dir) {
        // The listener is called only for a non-null result, but the dialog is closed in both
        // cases.
        if (dir != null) {
            listener.onLoadSuccessListener(dir);
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Queries the external video collection for rows whose DATA path matches the LIKE pattern. The
     * % on both sides makes it a substring match. Rows come newest first by DATE_TAKEN, and each
     * one is only logged.
     */
    public void getVideoListaboveQ() {
        try {
            Log.d(TAG, "getVideoListaboveQ: start");
            Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] whatsappSelectArgs = {"%WhatsApp Video%"};
            String videoSelection = MediaStore.Video.Media.DATA + " like ? ";
            String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
            String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DURATION
            };

            // Any exception in this block, including a null activity or a null cursor, lands in
            // the catch below.
            Cursor cursor = reference.get().getContentResolver().query(collection, projection, videoSelection, whatsappSelectArgs, sortOrder);
            // getColumnIndexOrThrow throws IllegalArgumentException for a column not in the
            // projection.
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE);
            int displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME);

            Log.d(TAG, "getVideoListaboveQ:cursor count " + cursor.getCount());
            while (cursor.moveToNext()) {
                // Get values of columns for a given video.
                long id = cursor.getLong(idColumn);
                String name = cursor.getString(displayNameColumn);
                int duration = cursor.getInt(durationColumn);
                int size = cursor.getInt(sizeColumn);
                // Uses decimal units. Example: 2,500,000 bytes gives kb = 2500, which is over
                // 1000, so mb = 2.5 and the text is "2.50Mb". 800,000 bytes gives "800.00Kb".
                float kb = size / 1000.0F;
                String calsize;
                if (kb > 1000) {
                    float mb = kb / 1000;
                    calsize = String.format(Locale.US, "%.2f", mb);
                    calsize += "Mb";
                } else {
                    calsize = String.format(Locale.US, "%.2f", kb);
                    calsize += "Kb";
                }
                String videoPath = cursor.getString(pathColumn);
                Log.d(TAG, "getVideoListaboveQ: filePath" + videoPath);
                Uri contentUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);

                // Integer.parseInt throws NumberFormatException for an id beyond int range, which
                // ends the loop through the outer catch.
                Log.d("debug_files", String.format("id:%s name: %s , uri:%s , size:%s, Uri:%s ", Integer.parseInt(String.valueOf(id)), name, contentUri.toString(), calsize, contentUri));

            }

            cursor.close();

        } catch (Exception e) {
            // doInBackground runs on a worker thread, so the toast is shown on the UI thread.
            Activity activity = reference.get();
            // The activity may already have been collected; in that case no toast is shown and
            // only the stack trace is printed.
            if (activity != null) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "Error:" + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
            e.printStackTrace();
        }
    }

}
