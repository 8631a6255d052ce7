/*
 * Shows deleted-media records from the history database whose files still exist on disk. While
 * filtering, it removes from the database each record whose file is missing. onViewCreated loads,
 * filters and binds the list once. Swipe-to-refresh calls getData, which repeats the load and
 * filter and installs a new MediaAdapter instead of notifying the old one.
 */
package torlera.whatsweb.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import torlera.whatsweb.R;
import torlera.whatsweb.adapters.MediaAdapter;
import torlera.whatsweb.db.HistoryDb;
import torlera.whatsweb.Models.MainModel;

public class DeletedMediaFragment extends Fragment {
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private HistoryDb roomDB;
    private SwipeRefreshLayout refreshLayout;
    private List<MainModel> mediasList = new ArrayList<>();
    private MediaAdapter adapter;

    /**
     * Both parameters are ignored; every call returns a plain new instance.
     */
    public static DeletedMediaFragment newInstance(String param1, String param2) {
        return new DeletedMediaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_deleted_media, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        roomDB = HistoryDb.getInstance(requireContext());
        refreshLayout = view.findViewById(R.id.refresh_layout_media_chat);
        recyclerView = view.findViewById(R.id.recyler_view_media_recover);
        emptyView = view.findViewById(R.id.linear_layout_media_frag);
        mediasList = roomDB.mainDao().getAllMedia();

        // The filter can write to the database, so opening this screen prunes stale records as a
        // side effect.
        mediasList = filterList(mediasList);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        adapter = new MediaAdapter(mediasList, requireContext(), requireActivity());
        recyclerView.setAdapter(adapter);

        // Shown only when no entry survives the filter.
        if (mediasList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getData();

            }
        });

    }

    /**
     * Keeps items whose file_path exists and passes each missing path to deleteChat, catching and
     * printing any exception so one failure doesn't stop the loop. Example: three records, one
     * with a deleted file, gives a two-item list and one deleteChat call.
     */
    private List<MainModel> filterList(List<MainModel> list) {
        List<MainModel> newList = new ArrayList<>();
        for (MainModel item : list) {
            File file = new File(item.getFile_path());
            if (file.exists()) {
                newList.add(item);
            } else {
                try {
                    roomDB.mainDao().deleteChat(item.getFile_path());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Clears the field after the loop. The caller's list, often this same field, has already
        // been fully iterated, and the caller then assigns the returned list.
        mediasList.clear();
        return newList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @SuppressLint("NotifyDataSetChanged")
    private void getData() {
        refreshLayout.setRefreshing(true);


            if (roomDB != null) {
                if (adapter != null) {
                    if (mediasList != null) {
                        mediasList.clear();
                        mediasList = roomDB.mainDao().getAllMedia();
                        Log.d("de_media", "getData: " + mediasList.size());
                        mediasList = filterList(mediasList);
                        adapter = null;
                        // A new adapter is built around the new list because mediasList now refers
                        // to a different object than the old adapter held.
                        adapter = new MediaAdapter(mediasList, requireContext(), requireActivity());
                        recyclerView.setAdapter(adapter);
                        emptyView.setVisibility(mediasList.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }
            }

        refreshLayout.setRefreshing(false);

    }
}
