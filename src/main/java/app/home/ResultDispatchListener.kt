/*
 * Handles a completed task in one of three ways chosen by kind, reading target and payload as
 * different types in each. Kind 0 pairs the "_title1" and "_image1" lists by index into ItemEntry
 * objects and shows them in main_recycler1 as a three-column grid through GroupListAdapter. Kind 1
 * and every other kind serve a tapped item. They read a comma-separated list under a key built
 * from the item's title and store it on the adapter as split_youtubeID. They then start load with
 * the title and the first entry as extras. If the task fails, a short retry toast is shown
 * instead.
 */
package app.home

import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.khdev.indonesianft.MainActivity
import com.khdev.indonesianft.R
import com.khdev.indonesianft.load
import kotlin.jvm.internal.Ref
import n4.e_2

/**
 * target and payload swap roles by kind. For kind 0, target is the activity and payload is the
 * list; for item kinds, target is an ObjectRef to the tapped entry and payload is its adapter.
 */
class ResultDispatchListener(
    val target: Any,
    val payload: Any,
    val kind: Int // 0 = main_recycler1 setup, 1 = MainListAdapter item, otherwise GroupListAdapter item
) : OnCompleteListener<e_2> {

    override fun onComplete(task: Task<e_2>) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                @Suppress("UNCHECKED_CAST")
                val list = payload as ArrayList<ItemEntry>

                if (task.isSuccessful) {
                    val result = task.result!!

                    // These keys end in "1", so this grid reads its own title and image pair,
                    // separate from the main list's.
                    val titles = result.a("Indonesian" + "_title1")
                    val images = result.a("Indonesian" + "_image1")
                    val videoImage1 = images?.split(",")?.toTypedArray()
                    val videoTitle1 = titles?.split(",")?.toTypedArray()

                    // Pairing is by index, so images must have at least as many comma-separated
                    // entries as titles, or the indexing throws.
                    for (i in 0..(videoTitle1!!.size - 1)) {
                        list.add(
                            ItemEntry(
                                videoImage1!![i],
                                videoTitle1[i]
                            )
                        )

                        // Setup repeats on each pass, so the final adapter wraps the whole list.
                        activity.findViewById<RecyclerView>(R.id.main_recycler1)
                            .setHasFixedSize(true)
                        val groupListAdapter = GroupListAdapter(list)

                        activity.findViewById<RecyclerView>(R.id.main_recycler1).layoutManager =
                            GridLayoutManager(
                                activity.applicationContext,
                                3
                            )
                        activity.findViewById<RecyclerView>(R.id.main_recycler1).isNestedScrollingEnabled =
                            false
                        activity.findViewById<RecyclerView>(R.id.main_recycler1).adapter =
                            groupListAdapter
                    }
                }
            }

            1 -> {
                val adapter = payload as MainListAdapter
                @Suppress("UNCHECKED_CAST")
                val posRef = target as Ref.ObjectRef<VideoEntry>

                if (task.isSuccessful) {
                    val result = task.result!!
                    // For example, a title "X" reads the key "Indonesian_X".
                    val data = result.a("Indonesian" + "_" + posRef.element.title)
                    // A null value throws at the !! before any Intent is built, so nothing is
                    // started.
                    adapter.split_youtubeID = data?.split(",")?.toTypedArray()!!
                    val context = adapter.context

                    val intent = Intent(context, load::class.java)
                    intent.putExtra(
                        "position",
                        posRef.element.title
                    )
                    // split on a non-null string always yields at least one element, so index 0
                    // exists here.
                    intent.putExtra(
                        "1st",
                        adapter.split_youtubeID[0]
                    )
                    adapter.context.startActivity(intent)
                } else {
                    // On failure, only the toast appears; split_youtubeID keeps its earlier value
                    // and no activity is started.
                    Toast.makeText(
                        adapter.context,
                        "Failed to load.\n" + "Please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> { // GroupListAdapter item
                val adapter = payload as GroupListAdapter
                @Suppress("UNCHECKED_CAST")
                val posRef = target as Ref.ObjectRef<ItemEntry>

                if (task.isSuccessful) {
                    val result = task.result!!
                    val data = result.a("Indonesian" + "_" + posRef.element.title)
                    adapter.split_youtubeID = data?.split(",")?.toTypedArray()!!
                    val context = adapter.context

                    val intent = Intent(context, load::class.java)
                    intent.putExtra(
                        "position",
                        posRef.element.title
                    )
                    intent.putExtra(
                        "1st",
                        adapter.split_youtubeID[0]
                    )
                    adapter.context.startActivity(intent)
                } else {
                    Toast.makeText(
                        adapter.context,
                        "Failed to load.\n" + "Please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
