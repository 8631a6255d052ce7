/*
 * Sells and restores a premium unlock through the Play Billing client. Building an instance reads
 * the stored purchase flag, and only when no shared client exists yet does it create one and
 * connect it. A successful connection queries existing subscription and in-app purchases.
 * purchase() fetches product details of the chosen type and starts the purchase flow, and results
 * come back to the shared update listener, which marks premium, saves the flag and acknowledges
 * the purchase. The client, listener, ready flag and premium flag are companion fields, so every
 * instance shares them.
 */
package torlera.whatsweb.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Every instance reloads isPremium from prefs, but only the first one, while billingClient is
 * null, builds and connects the client, so the listener keeps that first context.
 */
class BillingUtils (context: Context){

    // Product ids: two subscriptions followed by one in-app product
    private lateinit var skuList: ArrayList<String>

    init {
        // Starting from the saved flag means premium is known before any billing query returns.
        isPremium = SharedPrefUtils.getInstance(context)!!.purchased

        // The list must exist before any listener below compares purchases against it.
        skuProductList()
        if (billingClient == null) {
            // An OK result passes every purchase to handlePurchase, while cancellation and other
            // errors are only logged.
            purchaseUpdateListener = PurchasesUpdatedListener { billingResult, list ->
                Log.i("BillingTag", "getOldPurchases: in Listener")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        handlePurchase(context, purchase)
                    }
                } else if (billingResult.responseCode ==
                    BillingClient.BillingResponseCode.USER_CANCELED
                ) {
                    Log.i("BillingTag", "getOldPurchases: User Cancelled")
                } else {
                    Log.i("BillingTag", "getOldPurchases: Other Error")
                }
            }


            billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseUpdateListener!!)
                .enablePendingPurchases()
                .build()
            setupConnection(context)
        }
    }

    private fun setupConnection(context: Context){
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup sets the ready flag and restores old purchases, and other codes
                // leave isBillingReady as it was.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isBillingReady = true
                    Log.d("BillingTag", "onBillingServiceDisconnected: Setup Connection")
                    getOldPurchases(context)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("BillingTag", "onBillingServiceDisconnected: Setup Connection Failed")
                // A false flag makes the next purchase() call reconnect instead of querying.
                isBillingReady = false
            }
        })
    }

    /**
     * A position of 0 or 1 selects that index from the returned subscription details, and anything
     * larger switches to in-app and takes the first result. For example, position 2 queries INAPP,
     * resets position to 0 and launches list[0].
     */
    fun purchase(activity: Activity, position: Int) {
        var position = position
        if (isBillingReady) {
            Log.d("BillingTag", "onBillingServiceDisconnected: Setup Connection")
            val skuDetailsParams = SkuDetailsParams.newBuilder()
            if (skuList.size > 0) {
                if (position <= 1) {
                    skuDetailsParams.setSkusList(skuList)
                        .setType(BillingClient.SkuType.SUBS)
                } else {
                    skuDetailsParams.setSkusList(skuList)
                        .setType(BillingClient.SkuType.INAPP)
                    position = 0
                }
                // The callback needs a val, since position may have been reassigned above.
                val finalPosition = position
                billingClient!!.querySkuDetailsAsync(
                    skuDetailsParams.build()
                ) { billingResult, list ->
                    Log.i(
                        "BillingTag",
                        "SKUlist : $list"
                    )
                    // A null or empty details list launches nothing and shows no message.
                    if (list != null && !list.isEmpty()) {
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(list[finalPosition])
                            .build()
                        val launchResult =
                            billingClient!!.launchBillingFlow(activity, billingFlowParams)
                        val responseCode = launchResult.responseCode
                        val DebugMessage = launchResult.debugMessage
                        // A failed launch shows the client's debug message as a toast, while the
                        // outcome of a started flow arrives later through purchaseUpdateListener.
                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                            Toast.makeText(activity, DebugMessage, Toast.LENGTH_SHORT)
                                .show()
                            Log.i(
                                "BillingTag",
                                "getOldPurchases: Please try Again Later1"
                            )
                        }
                    }
                }
            }
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2")
            // When billing is not ready, this only starts reconnecting, and the caller has to call
            // purchase() again once setup finishes.
            setupConnection(activity)
        }
    }

    /**
     * Only purchases in the PURCHASED state are handled, so pending ones are skipped. If the first
     * sku matches any of the three ids, premium is set in memory and in prefs. Any purchased but
     * unacknowledged purchase is then acknowledged, whether or not its id matched.
     */
    private fun handlePurchase(context: Context, purchase: Purchase) {
        val acknowledgePurchaseResponseListener =
            AcknowledgePurchaseResponseListener {
                Log.i("BillingTag", "getOldPurchases: Acknowledge")
            }
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (purchase.skus[0] == skuList!![0]) {
                isPremium = true
                SharedPrefUtils.getInstance(context)!!.purchased = true
                Log.i("BillingTag", "handlePurchase: premium")
            } else if (purchase.skus[0] == skuList!![1]) {
                isPremium = true
                SharedPrefUtils.getInstance(context)!!.purchased = true
                Log.i("BillingTag", "handlePurchase: premium")
            } else if (purchase.skus[0] == skuList!![2]) {
                isPremium = true
                SharedPrefUtils.getInstance(context)!!.purchased = true
                Log.i("BillingTag", "handlePurchase: premium")
            }
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                billingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
            }
        }
    }

    /**
     * Two async queries run, subscriptions then in-app, and their callbacks may finish in either
     * order. Only the first sku of each purchase is compared, and a match in the PURCHASED state
     * sets premium. Nothing here sets the flag back to false.
     */
    private fun getOldPurchases(context: Context) {
        billingClient!!.queryPurchasesAsync(
            BillingClient.SkuType.SUBS
        ) { billingResult, list ->
            for (purchase in list) {
                if (purchase.skus[0] == skuList!![0]) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        isPremium = true
                        SharedPrefUtils.getInstance(context)!!.purchased = true
                        Log.i("BillingTag", "getOldPurchases: premium")
                    }
                } else if (purchase.skus[0] == skuList!![1]) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        isPremium = true
                        SharedPrefUtils.getInstance(context)!!.purchased = true
                        Log.i("BillingTag", "getOldPurchases: premium")
                    }
                }
            }
        }
        billingClient!!.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult, list ->
            for (purchase in list) {
                // Only index 2, the in-app product, is checked in this query.
                if (purchase.skus[0] == skuList!![2]
                    && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    isPremium = true
                    SharedPrefUtils.getInstance(context)!!.purchased = true
                    Log.i("BillingTag", "getOldPurchases: premium")
                }
            }
        }
    }

    private fun skuProductList() {
        skuList = ArrayList()
        skuList.add("plan1")
        skuList.add("plan2")
        skuList.add("plan3")
    }

    companion object {
        /**
         * These are shared by all instances and written from billing callbacks, and isPremium is
         * also reset from prefs each time an instance is built.
         */
        var isPremium = false
        var isBillingReady = false
        var billingClient: BillingClient? = null
        var purchaseUpdateListener: PurchasesUpdatedListener? = null
    }
}
