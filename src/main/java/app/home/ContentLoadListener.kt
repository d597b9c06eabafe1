/*
 * Fills a grid RecyclerView from a completed task in one of two modes, chosen by kind. With kind
 * 0, owner is cast to MainActivity and data to a list of VideoEntry. Comma-separated titles and
 * images from the result are paired by index into entries and shown in main_recycler as a
 * three-column grid through MainListAdapter. With any other kind, owner is cast to load and data
 * to an ObjectRef of SubItems. A comma-separated list read under a key built from the activity's
 * name is stored as split_youtubeID and shown in sub_recycler as a two-column grid. A failed task
 * leaves the lists and views unchanged.
 */
package app.home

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
 * owner and data are untyped so one class can serve both screens. Their runtime types must match
 * kind, or the casts in onComplete throw ClassCastException.
 */
class ContentLoadListener(
    val owner: com.google.android.youtube.player.a_2,
    val data: Any,
    val kind: Int // 0 = MainActivity main_recycler, 1 = load sub_recycler
) : OnCompleteListener<e_2> {

    override fun onComplete(task: Task<e_2>) {
        when (kind) {
            0 -> {
                val activity = owner as MainActivity
                @Suppress("UNCHECKED_CAST")
                val list = data as ArrayList<VideoEntry>

                if (task.isSuccessful) {
                    val result = task.result!!

                    // Titles and images are two parallel comma-separated strings read under keys
                    // prefixed with "Indonesian".
                    val titles = result.a("Indonesian" + "_title")
                    val images = result.a("Indonesian" + "_image")
                    val videoImage1 = images?.split(",")?.toTypedArray()
                    val videoTitle1 = titles?.split(",")?.toTypedArray()

                    // Entries are paired by index, so images must have at least as many entries as
                    // titles. For example, titles "x,y" with images "p,q" give VideoEntry(p, x)
                    // and VideoEntry(q, y). A null titles value fails at the !! with a
                    // NullPointerException.
                    for (i in 0..(videoTitle1!!.size - 1)) {
                        list.add(
                            VideoEntry(
                                videoImage1!![i],
                                videoTitle1[i]
                            )
                        )

                        // This setup runs on every pass, so the adapter left in place after the
                        // last pass wraps the full list, which the caller also holds.
                        activity.findViewById<RecyclerView>(R.id.main_recycler).setHasFixedSize(true)
                        val mainListAdapter = MainListAdapter(list, activity)

                        activity.findViewById<RecyclerView>(R.id.main_recycler).layoutManager =
                            GridLayoutManager(
                                activity.applicationContext,
                                3
                            )
                        activity.findViewById<RecyclerView>(R.id.main_recycler).isNestedScrollingEnabled =
                            false
                        activity.findViewById<RecyclerView>(R.id.main_recycler).adapter =
                            mainListAdapter

                    }
                }
            }

            else -> { // 1 = load sub_recycler
                val activity = owner as load
                @Suppress("UNCHECKED_CAST")
                val subItems = data as Ref.ObjectRef<ArrayList<SubItem>>

                if (task.isSuccessful) {
                    val result = task.result!!
                    // The key depends on the activity's name; for example, a name "X" reads
                    // "Indonesian_X".
                    val youtubeIds = result.a("Indonesian" + "_" + activity.name)

                    // split_youtubeID is stored on the activity before the loop because both the
                    // loop bound and each SubItem come from it. A null value throws at the !!.
                    activity.split_youtubeID = youtubeIds?.split(",")?.toTypedArray()!!

                    for (i in 0..(activity.split_youtubeID.size - 1)) {
                        // Appending through element puts the items into the same list the caller
                        // sees through its ObjectRef.
                        subItems.element.add(SubItem(activity.split_youtubeID[i]))
                        activity.findViewById<RecyclerView>(R.id.sub_recycler)
                            .setHasFixedSize(true)

                        activity.findViewById<RecyclerView>(R.id.sub_recycler).layoutManager =
                            GridLayoutManager(activity.applicationContext, 2)

                        val subListAdapter = SubListAdapter(subItems.element, activity)
                        activity.findViewById<RecyclerView>(R.id.sub_recycler).adapter =
                            subListAdapter
                    }
                }
            }
        }
    }
}
