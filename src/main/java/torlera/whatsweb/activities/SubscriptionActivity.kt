/*
 * Shows three purchase choices, fills in their prices from billing callbacks and starts the
 * purchase for the chosen row. onCreate stamps the opening time into preferences and builds the
 * terms text with a clickable bold span. It then wires the row selectors that set
 * selectSubscription, and registers listener before calling queryOffers. The continue button
 * passes selectSubscription to launchBillingFlow only when billing reports ready, while the other
 * button leaves for MainActivity.
 */
package torlera.whatsweb.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import dev.alam.billinglib.BillingLib
import dev.alam.billinglib.OnBillingLibResponceListener
import torlera.whatsweb.R
import torlera.whatsweb.databinding.ActivitySubscriptionBinding
import torlera.whatsweb.utils.SharedPrefUtils

class SubscriptionActivity : AppCompatActivity() {
    var TAG = "de_subs"
    /**
     * Index of the checked row: 0 monthly, 1 yearly, 2 one-time. It starts at 1, so tapping
     * continue without choosing a row uses the yearly row's index.
     */
    private var selectSubscription = 1
    private val binding: ActivitySubscriptionBinding by lazy {
        ActivitySubscriptionBinding.inflate(layoutInflater)
    }


    var listener: OnBillingLibResponceListener = object : OnBillingLibResponceListener {
        override fun onPurchaseSuccess(purchase: Purchase) {
            Log.i(TAG, "onPurchaseSuccess: ${purchase}.")
        }

        override fun onPurchaseError(er: String) {
            Log.i(TAG, "onPurchaseError: ${er}.")
        }

        // The list must hold at least two products. Entry 0 fills the monthly price and entry 1
        // the yearly price, each taken from the first pricing phase of its first offer. A null
        // anywhere in that chain yields a null price, which the TextView shows as empty.
        override fun onSubsOfferDetails(subscriptionOfferDetails: List<ProductDetails>) {

            Log.d(
                TAG,
                "onSubsOfferDetails:size " + subscriptionOfferDetails.size
            )

            val monthlyPrice =
                subscriptionOfferDetails.get(0).subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                    0
                )?.formattedPrice
            Log.d(TAG, "onSubsOfferDetails:one " + monthlyPrice)
            val yearlyPrice = subscriptionOfferDetails.get(
                1
            ).subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

            Log.d(TAG, "onSubsOfferDetails: "+yearlyPrice)
            binding.tvPerMonthPrice.text =monthlyPrice
            binding.tvOneYearPrice.text = yearlyPrice

        }

        override fun onInappOfferDetails(inAppOfferDetails: MutableList<ProductDetails>) {
            Log.i(
                TAG,
                "onInappOfferDetails: ${inAppOfferDetails.getOrNull(0)?.oneTimePurchaseOfferDetails?.formattedPrice}"
            )
            Log.i(TAG, "onInappOfferDetailssize: ${inAppOfferDetails.size}")
            // Only the first product is used, and an empty list leaves the one-time price text
            // unchanged.
            if(inAppOfferDetails.isNotEmpty()){
                val fmtPrice = inAppOfferDetails[0].oneTimePurchaseOfferDetails?.formattedPrice
                binding.tvOneTimePrice.text = "${fmtPrice}"+"\n"+"Pay once for lifetime"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val prefUtils = SharedPrefUtils.getInstance(this)
        // This is overwritten with the current time every time onCreate runs, including after
        // recreation.
        prefUtils!!.timeToOpenSubscription = System.currentTimeMillis()

        val billingLib = BillingLib.getInstance()
        binding.apply {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                getString(R.string.actual_link_for_privacy_policy)
                            )
                        )
                        startActivity(intent)
                    }

                // super applies the link color and underline, and the underline is then turned
                // off, so color and bold alone mark the link.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setUnderlineText(false)
                }
                }
            val spannableString = SpannableString(
                getString(R.string.subscription_terms_condition)
            )
            // The span covers characters 412 to 425 (end exclusive) of the terms string. That
            // string must be at least 426 characters long, or setSpan throws
            // IndexOutOfBoundsException. The bold span below uses the same range.
            spannableString.setSpan(
                clickableSpan,
                412,
                426,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val styleSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                styleSpan,
                412,
                426,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvTermsConditions.setText(spannableString)
            // LinkMovementMethod lets the span receive taps, and the transparent highlight keeps
            // the tapped range from being tinted.
            tvTermsConditions.setMovementMethod(LinkMovementMethod.getInstance())
            tvTermsConditions.setHighlightColor(Color.TRANSPARENT)
            // Each selector sets the index and checks only its own icon, so exactly one of the
            // three icons is marked.
            oneMonthSubContainer.setOnClickListener {
                selectSubscription = 0
                imgCheckOneSub.setImageResource(R.drawable.ic_checked)
                imgOneYearCheck.setImageResource(R.drawable.ic_unchecked)
                imgOneTimeCheck.setImageResource(R.drawable.ic_unchecked)
            }

            oneYearSubContainer.setOnClickListener {
                selectSubscription = 1
                imgCheckOneSub.setImageResource(R.drawable.ic_unchecked)
                imgOneYearCheck.setImageResource(R.drawable.ic_checked)
                imgOneTimeCheck.setImageResource(R.drawable.ic_unchecked)
            }

            oneTimeContainer.setOnClickListener {
                selectSubscription = 2
                imgCheckOneSub.setImageResource(R.drawable.ic_unchecked)
                imgOneYearCheck.setImageResource(R.drawable.ic_unchecked)
                imgOneTimeCheck.setImageResource(R.drawable.ic_checked)
            }

            // The listener is set before queryOffers runs, so the results of that query can be
            // delivered to it.
            billingLib.setBillingListener(listener)
            billingLib.queryOffers()

            btnContinue.setOnClickListener {
                // Nothing is queued when billing is not ready, so the user must tap again after
                // the toast.
                if (billingLib.isBillingReady) {
                    billingLib.launchBillingFlow(selectSubscription, this@SubscriptionActivity as Activity)
                } else
                    Toast.makeText(this@SubscriptionActivity, "Billing is not ready yet! try again", Toast.LENGTH_SHORT)
                        .show()
            }

            btnLikeAds.setOnClickListener {
                startActivity(Intent(this@SubscriptionActivity, MainActivity::class.java))
                // finish removes this screen from the back stack, so pressing back in MainActivity
                // does not return here.
                finish()
            }
        }
    }
}
