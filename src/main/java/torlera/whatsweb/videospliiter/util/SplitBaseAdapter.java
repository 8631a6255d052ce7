/*
 * Adapts a list of piece-length labels for a spinner or list. It reuses recycled rows by binding
 * them instead of inflating new ones. It sets each row's text and makes bold only the row whose
 * index equals the selected position given at construction.
 */
package torlera.whatsweb.videospliiter.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import torlera.whatsweb.databinding.VideosplitRowListBinding;

/**
 * The spinner's adapter for the piece lengths ("30 Sec"), one videosplit_row_list row each; the
 * row at the given selected position is shown in bold.
 */
public class SplitBaseAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> formats;
    /**
     * Fixed at construction, so a new selection needs a new adapter.
     */
    private final int selectedPosition;

    public SplitBaseAdapter(Context context, ArrayList<String> formats, int selectedPosition) {
        this.context = context;
        this.formats = formats;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return formats.size();
    }

    @Override
    public String getItem(int position) {
        return formats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is rebound rather than inflated again, so it must be a
        // videosplit_row_list root.
        VideosplitRowListBinding binding = convertView == null
                ? VideosplitRowListBinding.inflate(LayoutInflater.from(context), parent, false)
                : VideosplitRowListBinding.bind(convertView);
        binding.textFormat.setText(formats.get(position));
        // The typeface is set in both cases because a recycled row would otherwise keep the bold
        // of its earlier position.
        binding.textFormat.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        return binding.getRoot();
    }
}
