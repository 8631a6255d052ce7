// Stand-in for dev.alam.billinglib.BillingLib (not served), a billing service: a plain replacement
// that lets the app run. No store is reachable, so billing never becomes ready, no offers come and
// nothing is ever bought: the user stays unpaid.
package dev.alam.billinglib

import android.app.Activity
import android.app.Application

class BillingLib private constructor() {
    private var application: Application? = null
    private var inAppProductIds = ArrayList<String>()
    private var subscriptionProductIds = ArrayList<String>()
    private var listener: OnBillingLibResponceListener? = null

    /** False: there is no store to connect to. */
    val isBillingReady: Boolean
        get() = false

    fun initilize(application: Application) {
        this.application = application
    }

    fun setInAppProductIds(ids: ArrayList<String>) {
        inAppProductIds = ids
    }

    fun setSubscriptionProductIds(ids: ArrayList<String>) {
        subscriptionProductIds = ids
    }

    fun setBillingListener(listener: OnBillingLibResponceListener) {
        this.listener = listener
    }

    /** Offers come only from a connected store: none here, so the listener hears nothing. */
    fun queryOffers() {}

    fun launchBillingFlow(selected: Int, activity: Activity) {
        listener?.onPurchaseError("Billing is not ready")
    }

    companion object {
        private val instance = BillingLib()

        @JvmStatic
        fun getInstance(): BillingLib = instance
    }
}
