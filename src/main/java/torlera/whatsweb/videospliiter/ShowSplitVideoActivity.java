/*
 * Builds a list of video file paths from the starting intent and shows them in a RecyclerView, one
 * row per piece. When "all" is set, the paths come from listing the splitter's output folder.
 * Otherwise they come from the "split" string list. The adapter keeps that same list and binds
 * each path to a row with the file name, a Glide thumbnail and a repost button. The repost button
 * shares the file through a FileProvider URI.
 */
package torlera.whatsweb.videospliiter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import torlera.whatsweb.R;
import torlera.whatsweb.databinding.ItemVideoSplitBinding;
import torlera.whatsweb.utils.DirUtils;

/**
 * Lists split pieces: those handed in as "split", or with "all" every file in the splitter's
 * output folder. "name" is the split video's name, shown as the title.
 */
public class ShowSplitVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_split_video);
        // Without a "name" extra the activity keeps its default title.
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            setTitle(name);
        }
        // Stays empty when neither extra yields paths, in which case the list shows no rows.
        List<String> videos = new ArrayList<>();
        // "all" is checked first, so when it is true any "split" list in the same intent is
        // ignored.
        if (getIntent().getBooleanExtra("all", false)) {
            // The same folder VideoSplitterActivity writes the pieces to.
            File folder;
            // From API 30 the folder is inside the app's external files folder, created if
            // missing; below that it sits at the external storage root under the same
            // string-resource name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                folder = new File(DirUtils.createFolderInAppPackage(this, getResources().getString(R.string.VideoSplitter)));
            } else {
                folder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), getResources().getString(R.string.VideoSplitter));
            }
            // listFiles returns null when the folder does not exist or cannot be read, which
            // leaves the list empty.
            File[] files = folder.listFiles();
            if (files != null) {
                // File sorts by its path string, so pieces appear in file-name order; subfolders
                // are left out below.
                Arrays.sort(files);
                for (File file : files) {
                    if (file.isFile()) {
                        videos.add(file.getPath());
                    }
                }
            }
        } else if (getIntent().getStringArrayListExtra("split") != null) {
            videos.addAll(getIntent().getStringArrayListExtra("split"));
        }
        RecyclerView recyclerView = findViewById(R.id.video_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SplitVideoAdapter(this, videos));
    }

    /**
     * Shows the given paths in order and uses the caller's list itself, so changes to that list
     * need a notify call to appear.
     */
    static class SplitVideoAdapter extends RecyclerView.Adapter<SplitVideoAdapter.Holder> {
        private final Context context;
        private final List<String> videos;

        SplitVideoAdapter(Context context, List<String> videos) {
            this.context = context;
            this.videos = videos;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches item views itself.
            return new Holder(ItemVideoSplitBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = new File(videos.get(position));
            holder.binding.tvName.setText(file.getName());
            // Glide decodes a frame of the local video file to use as the row's thumbnail.
            Glide.with(context).load(file).into(holder.binding.videoThumb);
            // Repost hands the piece to an app the user picks, such as WhatsApp.
            holder.binding.repost.setOnClickListener(view -> {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                // The authority must match a FileProvider declared as the package name plus
                // ".provider". getUriForFile throws IllegalArgumentException for a file outside
                // that provider's configured paths.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                // Lets the receiving app read the content URI, which it could not open otherwise.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
            });
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            /**
             * Holds the row's binding, so onBindViewHolder reaches tvName, videoThumb and repost
             * without lookups.
             */
            final ItemVideoSplitBinding binding;

            Holder(ItemVideoSplitBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
