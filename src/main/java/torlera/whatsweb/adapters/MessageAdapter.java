/*
 * Pairs two parallel sources by index, a message list and a time array. The message list alone
 * sets the row count.
 */
package torlera.whatsweb.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import torlera.whatsweb.databinding.ItemMessageBinding;

/**
 * One row per stored message of a chat, with the time at the same index. As in ChatAdapter's
 * preview, a message shows the text before "##".
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private final Activity activity;
    private final List<String> messageList;
    /**
     * May be shorter than messageList; rows past its end show an empty time.
     */
    private final String[] timeList;

    public MessageAdapter(Activity activity, List<String> messageList, String[] timeList) {
        this.activity = activity;
        this.messageList = messageList;
        this.timeList = timeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(this.activity), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the part before the first "##" is shown: "Hello##x" shows "Hello", and a message
        // with no "##" is shown whole.
        holder.binding.textviewMessage.setText(this.messageList.get(position).split("##")[0]);
        // Guards the shorter array. With 5 messages and 3 times, rows 3 and 4 get an empty time
        // instead of an index error.
        holder.binding.time.setText(position < this.timeList.length ? this.timeList[position] : "");
    }

    @Override
    public int getItemCount() {
        return this.messageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMessageBinding binding;

        ViewHolder(ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
