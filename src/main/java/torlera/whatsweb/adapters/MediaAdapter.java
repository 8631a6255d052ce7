/*
 * Binds MainModel rows to timeline items. A row's position and the item count choose the line
 * style, and the row's file_path is decoded into the marker drawable.
 */
package torlera.whatsweb.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

import torlera.whatsweb.Models.MainModel;
import torlera.whatsweb.databinding.ItemAllMediaBinding;

/**
 * The stored media files as a timeline: each row's marker is the file's image, and the line is
 * cut above the first row and below the last.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    /**
     * Kept as the caller's own list rather than a copy, so the item count follows whatever that
     * list holds.
     */
    private final List<MainModel> mediasList;
    private final Context context;

    public MediaAdapter(List<MainModel> mediasList, Context context, FragmentActivity activity) {
        this.mediasList = mediasList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAllMediaBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getTimeLineViewType is given the row's place among getItemCount rows. For example, with
        // 3 rows, position 0 is the first and position 2 the last, and that decides which ends of
        // the line are drawn.
        holder.binding.timeline.initLine(TimelineView.getTimeLineViewType(position, getItemCount()));
        // The drawable is decoded from the file on every bind; nothing is cached between rows.
        holder.binding.timeline.setMarker(Drawable.createFromPath(this.mediasList.get(position).getFile_path()));
    }

    @Override
    public int getItemCount() {
        return this.mediasList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAllMediaBinding binding;

        ViewHolder(ItemAllMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
