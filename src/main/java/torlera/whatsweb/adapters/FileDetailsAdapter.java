/*
 * Lists FileDetails entries as selectable rows. One adapter instance serves a single category: the
 * viewType given to the constructor is returned for every position, so onCreateViewHolder picks
 * one holder class for the whole list. Selection state lives in the FileDetails objects
 * themselves. The adapter flips it on a tap and reports each change to OnAllSelected, so the
 * listener and getFileDetails see the same objects.
 */
package torlera.whatsweb.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import torlera.whatsweb.R;
import torlera.whatsweb.databinding.ItemAllDocsBinding;
import torlera.whatsweb.databinding.ItemImageBinding;
import torlera.whatsweb.databinding.ItemVideoBinding;
import torlera.whatsweb.interfaces.OnAllSelected;
import torlera.whatsweb.utils.FileDetails;

/**
 * The files of one cleaner category in the row kind of its view type: 1 image, 2 video, 3 docs,
 * 4 audio, 5 voice notes, 6 wallpaper, 7 gif, 8 profile photo. Image kinds and videos show a
 * thumbnail, the others a named row. A tap toggles the row's selection and its check mark and tells
 * the OnAllSelected listener.
 */
public class FileDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only these view types get their own layouts; 1, 6, 7, 8 and any other value fall through to
     * the image row.
     */
    private static final int VIEW_VIDEOS = 2;
    private static final int VIEW_DOCS = 3;
    private static final int VIEW_AUDIO = 4;
    private static final int VIEW_VOICE_NOTES = 5;

    /**
     * Fixed for the adapter's life; besides choosing the holder, it also picks the icon of a docs
     * row in onBindViewHolder.
     */
    private final int viewType;
    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 until setFileDetails is called.
     */
    private List<FileDetails> fileDetails = new ArrayList<>();
    private OnAllSelected onAllSelected;

    public FileDetailsAdapter(int viewType, Context context) {
        this.viewType = viewType;
        this.context = context;
    }

    public List<FileDetails> getFileDetails() {
        return fileDetails;
    }

    /**
     * Keeps its own copy of the list and redraws every row.
     */
    public void setFileDetails(List<FileDetails> fileDetails) {
        // The list is copied, but its FileDetails objects are shared with the caller, so selection
        // flags set by taps show up in the caller's objects too.
        this.fileDetails = new ArrayList<>(fileDetails);
        notifyDataSetChanged();
    }

    public void setOnAllSelected(OnAllSelected onAllSelected) {
        this.onAllSelected = onAllSelected;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Example: viewType 4 (audio) lands in the docs branch, and viewType 7 falls through to
        // the final image branch.
        if (viewType == VIEW_VIDEOS) {
            return new VideoHolder(ItemVideoBinding.inflate(inflater, parent, false));
        } else if (viewType == VIEW_DOCS || viewType == VIEW_AUDIO || viewType == VIEW_VOICE_NOTES) {
            return new DocsHolder(ItemAllDocsBinding.inflate(inflater, parent, false));
        }
        return new ImageHolder(ItemImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileDetails item = fileDetails.get(position);
        File file = new File(item.getPath());
        ImageView check;
        if (holder instanceof VideoHolder) {
            ItemVideoBinding binding = ((VideoHolder) holder).binding;
            Glide.with(context).load(file).into(binding.itmVideoView);
            check = binding.itemVidCheck;
        } else if (holder instanceof DocsHolder) {
            ItemAllDocsBinding binding = ((DocsHolder) holder).binding;
            // 3 gets the document icon and 4 the audio icon. Anything else that reaches this
            // branch, which can only be 5, gets the voice-note icon.
            binding.imgViewDocsItemThubmnail.setActualImageResource(viewType == VIEW_DOCS ? R.drawable.ic_document
                    : viewType == VIEW_AUDIO ? R.drawable.ic_audios : R.drawable.ic_voice_note);
            binding.txtLabelDocsItem.setText(item.getName());
            // getSize must hold a decimal byte count as text; Long.parseLong throws a
            // NumberFormatException on anything else.
            binding.txtFileSize.setText(Formatter.formatShortFileSize(context, Long.parseLong(item.getSize())));
            check = binding.itemImgCheck;
        } else {
            ItemImageBinding binding = ((ImageHolder) holder).binding;
            // Picture rows set the file's URI straight on the view, while video rows go through
            // Glide above.
            binding.itemImgView.setImageURI(Uri.fromFile(file));
            check = binding.itemImgCheck;
        }
        // Set on every bind because holders are reused; without it, a recycled row would keep the
        // check mark of the item it showed before.
        check.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind and captures this item and this check view, so a
        // recycled holder never toggles the item it showed earlier.
        holder.itemView.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            check.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            // The listener is optional; with none set, a tap still toggles the selection flag and
            // the check mark.
            if (onAllSelected != null) {
                if (item.isSelected()) {
                    onAllSelected.onSelect(item);
                } else {
                    onAllSelected.onDeselect(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileDetails.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ItemImageBinding binding;

        ImageHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVideoBinding binding;

        VideoHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class DocsHolder extends RecyclerView.ViewHolder {
        final ItemAllDocsBinding binding;

        DocsHolder(ItemAllDocsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
