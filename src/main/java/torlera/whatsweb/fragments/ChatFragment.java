/*
 * Lists saved chats from the history database in reverse of the order the DAO returns them. A tap
 * opens the chat's messages in MessagesActivity after an interstitial ad, and a long press deletes
 * the chat once the user confirms. listOfData is filled in onViewCreated and handed to
 * ChatAdapter. Each later reload (swipe, delete, resume, pause) clears and refills that same list
 * object and then notifies the adapter. onResume also re-runs the storage permission check each
 * time the fragment comes back to the foreground.
 */
package torlera.whatsweb.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

import torlera.whatsweb.R;
import torlera.whatsweb.activities.MessagesActivity;
import torlera.whatsweb.adapters.ChatAdapter;
import torlera.whatsweb.ads.AdMobInterstitial;
import torlera.whatsweb.ads.Listeners.OnInterstitialListener;
import torlera.whatsweb.db.HistoryDb;
import torlera.whatsweb.Models.MainModel;
import torlera.whatsweb.interfaces.OnChatClickListener;
import torlera.whatsweb.utils.FileUtil;

public class ChatFragment extends Fragment {

    private MainModel whatsappData;
    private RecyclerView recyclerView;
    private List<MainModel> listOfData;
    private ChatAdapter chatAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private HistoryDb roomDB;
    TextView noChatText;
    /**
     * Click handlers that ChatAdapter calls for each row. A tap packs the chat's name, messages
     * and image into extras; a long press asks before deleting.
     */
    OnChatClickListener onChatClickListener = new OnChatClickListener() {
        @Override
        public void onChatItemClick(MainModel data) {
            final Intent intent = new Intent(requireActivity(), MessagesActivity.class);
            intent.putExtra("name", data.getName());
            intent.putExtra("messages", data.getMessages());
            intent.putExtra("images", data.getImage());
            // The activity is not started here; the ad listener starts it, either when the ad is
            // dismissed or when the ad reports an error.
            showInterstitial(intent);

        }

        @Override
        public void onChatLongItemClick(MainModel item) {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
            builder.setMessage(R.string.want_to_delete_this_chat);
            builder.setPositiveButton(R.string.yes, (dialog, i) -> {
                // Deletes by chat name, then reloads the whole table rather than removing one row,
                // so the list matches the database exactly.
                roomDB.mainDao().deleteChat(item.getName());
                List<MainModel> newList = roomDB.mainDao().getAll();
                Collections.reverse(newList);
                // Refills the same list object that was passed to the adapter instead of replacing
                // the field, so the adapter's data and listOfData stay the same instance.
                listOfData.clear();
                listOfData.addAll(newList);
                chatAdapter.notifyDataSetChanged();
                // Deleting the last chat leaves the list empty, which brings back the "no chat"
                // text.
                noChatText.setVisibility(listOfData.size() > 0 ? View.GONE : View.VISIBLE);
                // A bare ad with no follow-up action; nothing waits on its outcome.
                showInterstitial();
            });
            builder.setNegativeButton(R.string.no, (dialog, i) -> dialog.dismiss());
            builder.show();

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    String TAG = "de_chat";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.chat_recyler_view);
        swipeRefreshLayout = view.findViewById(R.id.chat_refresh_layout);
        roomDB = HistoryDb.getInstance(requireContext());
        noChatText = view.findViewById(R.id.no_chat_text);
        whatsappData = new MainModel();

        // Reversed in place before being given to the adapter. For example, a DAO order of A, B, C
        // is shown as C, B, A.
        listOfData = roomDB.mainDao().getAll();
        Collections.reverse(listOfData);
        if (listOfData.size() > 0) {
            noChatText.setVisibility(View.GONE);
        } else {
            noChatText.setVisibility(View.VISIBLE);
        }
        chatAdapter = new ChatAdapter(listOfData, requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        Log.d(TAG, "onViewCreated: chat");
        chatAdapter.setOnChatClickListener(onChatClickListener);
        recyclerView.setAdapter(chatAdapter);

        // Swipe reload runs synchronously on the listener, so the spinner can be stopped right
        // after the data is refreshed.
        swipeRefreshLayout.setOnRefreshListener(() -> {


            List<MainModel> newList = roomDB.mainDao().getAll();
            Collections.reverse(newList);
            listOfData.clear();
            listOfData.addAll(newList);
            chatAdapter.notifyDataSetChanged();
            noChatText.setVisibility(listOfData.size() > 0 ? View.GONE : View.VISIBLE);

            swipeRefreshLayout.setRefreshing(false);
        });

    }

    /**
     * Requests the permissions listed by FileUtil. Only a permanent denial gets a reaction: a
     * non-cancelable dialog whose Allow button opens this app's system settings page, because the
     * system will no longer prompt. Granted or ordinary denials are ignored, and the rationale
     * callback does nothing.
     */
    private void dexterPermission() {

        Dexter.withContext(requireContext()).withPermissions(FileUtil.INSTANCE.getPermission()).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.create();
                    builder.setCancelable(false);
                    builder.setTitle("Need permissions");
                    builder.setMessage(getString(R.string.app_name) + " needs read and write external storage permission.\n You denied one or both permission. Please allow these permission first.");
                    builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI with this app's package name makes the settings
                            // intent open this app's details screen.
                            Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();

                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

            }
        }).check();

    }

    /**
     * Shows an interstitial and then starts the given intent from onDismiss or onError. The other
     * callbacks take no action.
     */
    private void showInterstitial(Intent intent) {
        AdMobInterstitial.Companion.showInterstitialAdManagerAd(requireActivity(), new OnInterstitialListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onDismiss() {
                startActivity(intent);
            }

            @Override
            public void onError(@NotNull String error) {
                startActivity(intent);

            }

            @Override
            public void onFailedToLoad(@Nullable String error) {

            }

            @Override
            public void onShowAd() {

            }
        });
    }

    /**
     * Same ad call with every callback left empty, used where no screen change follows the ad.
     */
    private void showInterstitial() {
        AdMobInterstitial.Companion.showInterstitialAdManagerAd(requireActivity(), new OnInterstitialListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onError(@NotNull String error) {

            }

            @Override
            public void onFailedToLoad(@Nullable String error) {

            }

            @Override
            public void onShowAd() {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the fragment_notification_history layout, which must contain the recycler,
        // refresh layout and empty-text views looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_notification_history, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the settings dialog can reappear each time the user returns
        // while a permission is still permanently denied.
        dexterPermission();
        List<MainModel> newList = roomDB.mainDao().getAll();
        Log.d(TAG, "onResume: newlist: " + newList.size());
        Collections.reverse(newList);
        listOfData.clear();
        listOfData.addAll(newList);
        // Like delete and refresh, resume also updates the empty-state text.
        if (listOfData.size() > 0) {
            noChatText.setVisibility(View.GONE);
        } else {
            noChatText.setVisibility(View.VISIBLE);
        }
        // Hands the adapter listOfData again and then notifies it, so the adapter points at the
        // freshly filled list.
        chatAdapter.setDataList(listOfData);
        chatAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause reloads the list too but leaves the empty-state text as it was.
        List<MainModel> newList = roomDB.mainDao().getAll();
        Collections.reverse(newList);
        listOfData.clear();
        listOfData.addAll(newList);
        chatAdapter.notifyDataSetChanged();
    }

}
