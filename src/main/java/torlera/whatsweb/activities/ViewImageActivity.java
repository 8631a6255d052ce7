/*
 * Shows one image full screen, with its title and URI string taken from the launching intent's
 * extras. It also offers a back button, a share button that sends the same URI through a chooser,
 * and a banner ad at the bottom.
 */
package torlera.whatsweb.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import torlera.whatsweb.R;
import torlera.whatsweb.ads.AdMobBannerAd;
import torlera.whatsweb.ads.Listeners.OnBannerAdListener;
import torlera.whatsweb.utils.SharedPrefUtils;

public class ViewImageActivity extends Activity {
    FrameLayout bannerContainer;
    TextView tvadsloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        try {
            // With a theme that has no action bar, getActionBar returns null; the resulting
            // exception is caught and printed, so the screen still opens.
            getActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Missing "title" or "path" extras come back as null; a null path makes the image and
        // share steps throw inside their own try blocks.
        String title = getIntent().getExtras().getString("title");
        String path = getIntent().getExtras().getString("path");
        ImageView imageView = findViewById(R.id.img_view_image);
        ImageView imgBackPress = findViewById(R.id.img_backpress);
        ImageView imgShare = findViewById(R.id.img_share);
        TextView tvTitleImageView = findViewById(R.id.img_tiitle);
        bannerContainer = findViewById(R.id.banner_container_imgview);
        tvadsloading = findViewById(R.id.ad_loading_notify);
        tvTitleImageView.setText(title);
        try {
            imageView.setImageURI(Uri.parse(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgBackPress.setOnClickListener(view -> onBackPressed());
        imgShare.setOnClickListener(view -> {
            try {
                // The share intent uses a wildcard type and a read-URI grant so that the receiving
                // app can open a content URI; the chooser lets the user pick that app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("*/*");
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "choose one"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        showBanner();
    }

    private void showBanner() {
        // The purchased flag and the container go to the banner helper; both callbacks are empty,
        // so a failed banner leaves the layout unchanged.
        AdMobBannerAd.Companion.showBannerAds(SharedPrefUtils.getInstance(this).getPurchased(), this, bannerContainer, new OnBannerAdListener() {
            @Override
            public void onBannerFailed(String err) {
            }

            @Override
            public void onBannerShow() {

            }
        });

    }
}
