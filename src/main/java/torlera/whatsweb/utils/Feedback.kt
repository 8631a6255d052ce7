/*
 * Shows a rating dialog whose star bar animates up to five and which records the user's rounded
 * rating. On confirm, a rating above 3 opens the app's store page and a lower one opens an email
 * chooser, and either path then closes the activity task. The singleton keeps the dialog and the
 * rating, so the helper methods can dismiss the dialog that appFeedback created.
 */
package torlera.whatsweb.utils

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import android.widget.Toast

import torlera.whatsweb.R

object Feedback {

    /**
     * Zero means no rating chosen, and the singleton keeps this value between dialogs.
     */
    private var intRating: Int = 0
    private var alertDialog: AlertDialog? = null

    /* used to pop up a Feedback dialog window to
    feedback for the app or feedback on play store
    */
    fun appFeedback(activity: Activity, context: Context?) {
        val builder = AlertDialog.Builder(context!!)

        @SuppressLint("InflateParams") val dialogView = activity.layoutInflater.inflate(R.layout.rating_feedback_layout, null)

        //animate the ratingbar up to 5
        val ratingBar: RatingBar = dialogView.findViewById(R.id.rating_bar_id)
        // Animates from the bar's current rating to 5 over one second.
        val progressAnimator: ObjectAnimator = ObjectAnimator.ofFloat(ratingBar, "rating", ratingBar.rating, 5f)
        progressAnimator.duration = 1000
        progressAnimator.start()
        //get rating value and round of to nearest integer
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            intRating = Math.round(rating)
        }

        builder.setView(dialogView)
        builder.setTitle(R.string.feedback)
        builder.setMessage(R.string.we_will_appreciate_feedback)

        builder.setPositiveButton(R.string.give) { _, _ ->
            if (intRating != 0) {
                // Any nonzero rating counts as given, whichever path follows.
                SharedPrefUtils.getInstance(activity)!!.isRatingGiven = true

                if (intRating > 3) {        //goto playstore
                    goToPlayStoreIntent(activity)
                } else {            //send an email
                    goToEmailIntent(activity)
                }
            } else { //toast message
                Toast.makeText(context, R.string.please_rate_first, Toast.LENGTH_SHORT).show()
            }
        }

        // Clearing the reference on dismissal stops later calls from holding a closed dialog.
        builder.setOnDismissListener { alertDialog = null }
        alertDialog = builder.create()
        alertDialog!!.show()
    }

    //Opens the Play Store page after a high rating
    private fun goToPlayStoreIntent(currentActivity: Activity) {
        val appPackageName = currentActivity.packageName
        try {
            // Tries the market: scheme first and falls back to the web URL when no app handles it.
            currentActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            currentActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
        alertDialog!!.dismiss()
        // finishAffinity closes this activity and the ones below it in the task.
        currentActivity.finishAffinity()
    }

    //Opens an email client after a low rating
    private fun goToEmailIntent(currentActivity: Activity) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(currentActivity.getString(R.string.our_email_id)))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, currentActivity.getString(R.string.email_subject) + " " + currentActivity.getString(R.string.app_name))
        emailIntent.putExtra(Intent.EXTRA_TEXT, currentActivity.getString(R.string.email_body))

        try {
            currentActivity.startActivity(Intent.createChooser(emailIntent, currentActivity.getString(R.string.send_mail)))
        } catch (ex: ActivityNotFoundException) {
            // Without an email app, the user only sees a toast, and the dialog is still dismissed
            // and the task finished.
            Toast.makeText(currentActivity, R.string.no_email_clients, Toast.LENGTH_SHORT).show()
        }

        alertDialog!!.dismiss()
        currentActivity.finishAffinity()
    }
}
