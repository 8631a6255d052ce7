/*
 * Shows the saved chat for the contact named in the launching intent. It loads that contact's
 * messages and times from the history database as comma-joined strings, splits them into rows for
 * a vertical RecyclerView, and shows a native ad below. Back navigation, from the system button or
 * the action bar's up arrow, first runs an interstitial ad flow. When that ad errors, fails to
 * load or is dismissed, a LiveData flag turns true, and its observer then performs the default
 * back behaviour.
 */
package torlera.whatsweb.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import torlera.whatsweb.R;
import torlera.whatsweb.adapters.MessageAdapter;
import torlera.whatsweb.ads.AdMobInterstitial;
import torlera.whatsweb.ads.AdMobNativeAd;
import torlera.whatsweb.ads.Listeners.OnInterstitialListener;
import torlera.whatsweb.ads.Listeners.OnNativeAdListener;
import torlera.whatsweb.db.HistoryDb;
import torlera.whatsweb.utils.SharedPrefUtils;

public class MessagesActivity extends AppCompatActivity {
    String imagePath;
    RecyclerView listViewMessages;
    MessageAdapter messageAdapter;
    List<String> messageList;
    String name;
    HistoryDb roomDB;
    String time;
    String messages = "";

    /**
     * Starts false, and setting it to true is the only way the ad path lets the screen close;
     * backPress is the read-only view that onBackPressed watches.
     */
    MutableLiveData<Boolean> _goBack = new MutableLiveData<>(false);
    LiveData<Boolean> backPress = this._goBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        this.listViewMessages = findViewById(R.id.listview_messages);
        this.name = getIntent().getStringExtra("name");
        this.imagePath = getIntent().getStringExtra("images");
        getSupportActionBar().setTitle(this.name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            this.roomDB = HistoryDb.getInstance(this);
            this.messages = this.roomDB.mainDao().getAllMessages(this.name);
            // A null result becomes the placeholder text, which the split step below recognises by
            // exact match.
            if (this.messages == null) {
                this.messages = "No Chat History found, ):";
            }
            // Messages are kept as one comma-joined string, so each comma-separated piece becomes
            // its own row; times are split the same way and handed over alongside.
            // The placeholder stays one row, its own comma included.
            String[] chatMsg = "No Chat History found, ):".equals(this.messages) ? new String[]{this.messages} : this.messages.split(",");
            this.messageList = new ArrayList<>(Arrays.asList(chatMsg));
            this.time = this.roomDB.mainDao().getAllTime(this.name);
            if (this.time == null) {
                // An empty string still splits into one empty element, since "".split(",") gives
                // [""], so chatTime is never a zero-length array; for example "10:01,10:05" gives
                // two entries.
                this.time = "";
            }
            String[] chatTime = this.time.split(",");
            this.messageAdapter = new MessageAdapter(this, this.messageList, chatTime);
            this.listViewMessages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            this.listViewMessages.setAdapter(this.messageAdapter);
        } catch (Exception err) {
            err.printStackTrace();
        }
        // The purchased flag is passed to the ad helper along with the container; every callback
        // is empty, so the ad's outcome never changes this screen.
        AdMobNativeAd.Companion.showNativeAd(SharedPrefUtils.getInstance(this).getPurchased(), this, findViewById(R.id.native_ad_container), new OnNativeAdListener() {
            @Override
            public void onNativeLoad() {
            }

            @Override
            public void onNativeAdImpression() {
            }

            @Override
            public void onNativeFailedToLoad(String err) {
            }

            @Override
            public void onNativeError(String err) {
            }

            @Override
            public void onNativeShow() {
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the up arrow through the same ad-gated back path before returning the superclass
        // result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // A press while the ad flow is pending adds no second request or observer.
        if (backPress.hasObservers()) return;
        // Only onError, onFailedToLoad and onDismiss release the screen; onAdLoaded and onShowAd
        // do not, so the user stays here while the ad is on screen.
        AdMobInterstitial.Companion.showInterstitialAdManagerAd(this, new OnInterstitialListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onError(String err) {
                MessagesActivity.this._goBack.setValue(true);
            }

            @Override
            public void onFailedToLoad(String err) {
                MessagesActivity.this._goBack.setValue(true);
            }

            @Override
            public void onDismiss() {
                MessagesActivity.this._goBack.setValue(true);
            }

            @Override
            public void onShowAd() {
            }
        });
        // LiveData hands a new observer the current value, so the initial false arrives at once
        // and is ignored; only a later true acts.
        this.backPress.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean goBack) {
                if (goBack) {
                    // Calls the AppCompatActivity version directly, so leaving does not re-enter
                    // this override and start another ad request.
                    MessagesActivity.super.onBackPressed();
                }
            }
        });
    }
}
