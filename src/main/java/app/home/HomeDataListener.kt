/*
 * Handles the completed task that opens MainActivity's home screen. It reads a slider image list,
 * a live flag, an id and a message from the result, and adds one a_2 to imageList for each
 * comma-separated image. If live is "false", it shows the message and opens the store listing for
 * that id instead of the content. Otherwise it reveals the home sections, fills the slider, and
 * starts three further repository tasks. Their completions go to ContentLoadListener,
 * ResultDispatchListener and AdSetupListener, which fill cardItems and gridItems. A failed task
 * changes nothing.
 */
package app.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import believe.cht.fadeintextview.TextView
import com.denzcoskun.imageslider.ImageSlider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.jetradarmobile.snowfall.SnowfallView
import com.khdev.indonesianft.MainActivity
import com.khdev.indonesianft.R
import h2.a_2
import n4.e_2

/**
 * cardItems and gridItems are only handed on here; the listeners started below append to them.
 */
class HomeDataListener(
    val activity: MainActivity,
    val imageList: ArrayList<a_2>,
    val cardItems: ArrayList<VideoEntry>,
    val gridItems: ArrayList<ItemEntry>
) : OnCompleteListener<e_2> {

    override fun onComplete(task: Task<e_2>) {
        if (task.isSuccessful) {
            val result = task.result!!

            val imageSlider = result.a("Indonesian" + "_image_slider")
            val live = result.a("Indonesian" + "_live")
            val deep = result.a("Indonesian" + "_deeplink")
            val message = result.a("Indonesian" + "_message")

            // A null slider value fails at the !! in the loop with a NullPointerException, before
            // the live flag is checked.
            val images = imageSlider?.split(",")?.toTypedArray()

            // imageList grows even when the redirect branch is taken, because filling it comes
            // before the live check.
            for (i in 0..(images!!.size - 1)) {
                imageList.add(a_2(images[i]))
            }

            // Only the exact string "false" triggers the redirect. Any other value, including a
            // missing one, shows the content.
            if (live == "false") {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                // The market scheme opens the store app. If no activity can handle it,
                // ActivityNotFoundException leads to the web listing for the same id instead.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$deep")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$deep")
                        )
                    )
                }
            } else {
                // The progress bar is hidden and the sections are shown only on the live path, so
                // the redirect path leaves them in their current state.
                activity.findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.popular_linear).visibility =
                    View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.series_linear).visibility =
                    View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.welcome_letters).visibility =
                    View.VISIBLE

                activity.findViewById<ImageSlider>(R.id.image_slider).setImageList(imageList)

                // Each chained repository.a().a().a() call yields its own task with its own
                // listener, so the three fills below do not wait on one another here.
                activity.repository.a().a().a()
                    .addOnCompleteListener(
                        ContentLoadListener(
                            activity,
                            cardItems,
                            0
                        )
                    )

                // Kind 0 makes ResultDispatchListener fill main_recycler1 from gridItems.
                activity.repository.a().a().a()
                    .addOnCompleteListener(
                        ResultDispatchListener(
                            activity,
                            gridItems,
                            0
                        )
                    )

                activity.repository.a().a().a()
                    .addOnCompleteListener(
                        AdSetupListener(
                            activity
                        )
                    )

                activity.refreshView()

                activity.findViewById<TextView>(R.id.welcome_text).setLetterDuration(300)
                activity.findViewById<TextView>(R.id.welcome_text).text =
                    "Welcome to\n" + "Indonesian Fairy Tales"
                // bringToFront raises each view above its siblings in its parent, with the text
                // first and then the snow.
                activity.findViewById<TextView>(R.id.welcome_text).bringToFront()
                activity.findViewById<SnowfallView>(R.id.snow).bringToFront()
            }
        }
    }
}
