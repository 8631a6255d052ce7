// Stand-in for dev.alam.billinglib (not served), a billing service: see BillingLib.kt.
package dev.alam.billinglib

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface OnBillingLibResponceListener {
    fun onPurchaseSuccess(purchase: Purchase)
    fun onPurchaseError(er: String)
    fun onSubsOfferDetails(subscriptionOfferDetails: List<ProductDetails>)
    fun onInappOfferDetails(inAppOfferDetails: MutableList<ProductDetails>)
}
