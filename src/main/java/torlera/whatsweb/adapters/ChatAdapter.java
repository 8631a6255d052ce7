/*
 * Binds a list of MainModel chats into item_chat rows, each with a profile image decoded from a
 * file path, the contact name and a one-line preview of the last message. Clicks and long clicks
 * hand the row's model to the listener set through setOnChatClickListener. setDataList swaps in a
 * whole new list and redraws every row.
 */
package torlera.whatsweb.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import torlera.whatsweb.R;
import torlera.whatsweb.Models.MainModel;
import torlera.whatsweb.interfaces.OnChatClickListener;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    private List<MainModel> dataList;
    private Activity context;
    OnChatClickListener onChatClickListener;

    public void setOnChatClickListener(OnChatClickListener onChatClickListener) {
        this.onChatClickListener = onChatClickListener;
    }

    public ChatAdapter(List<MainModel> dataList, Activity activity) {
        this.dataList = dataList;
        this.context = activity;
        Log.d("de_", "ChatAdapter: " + dataList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The image field is treated as a file path and decoded synchronously on every bind; the
        // bitmap is set directly and then passed through Glide with a profile placeholder.
        Bitmap myBitmap = BitmapFactory.decodeFile(new File(this.dataList.get(position).getImage()).getAbsolutePath());
        holder.textViewName.setText(this.dataList.get(position).getName());
        holder.circleImageView.setImageBitmap(myBitmap);
        Glide.with(this.context).load(myBitmap).placeholder(R.drawable.ic_profile_picture).into(holder.circleImageView);
        Log.d("HACK", "onBindViewHolder: POS" + position);
        String message = this.dataList.get(position).getMessages();
        // With no messages the text is cleared, so a recycled row shows none of the previous chat's.
        if (message != null) {
            Log.d("Hack", "onBindViewHolder:msg " + message);
            // The preview is the text before the first "##" of the last comma piece; "hi##a,see
            // you##b" shows "see you", and "a,b," shows "b" because split drops trailing empty
            // pieces.
            String[] chatMsg = message.split(",");
            String[] msgSplit = chatMsg[chatMsg.length - 1].split("##");
            holder.textViewMessage.setText(msgSplit[0]);
        } else {
            holder.textViewMessage.setText("");
        }
        holder.itemView.setFocusable(false);
        // Both listeners look up the model at the bound position; the long click returns true to
        // consume the event, so no ordinary click follows it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatAdapter.this.onChatClickListener.onChatItemClick(ChatAdapter.this.dataList.get(position));
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatAdapter.this.onChatClickListener.onChatLongItemClick(ChatAdapter.this.dataList.get(position));
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public void setDataList(List<MainModel> dataList) {
        this.dataList = dataList;
        // With no item-level diff, every visible row is rebound against the new list.
        notifyDataSetChanged();
    }

    /**
     * Looks up the three row views once per inflated row, so rebinding only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView circleImageView;
        TextView textViewMessage;
        TextView textViewName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textViewMessage = itemView.findViewById(R.id.textview_message);
            this.textViewName = itemView.findViewById(R.id.textview_name);
            this.circleImageView = itemView.findViewById(R.id.profile_image);
        }
    }
}
