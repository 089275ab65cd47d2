package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import app.screens.BatteryUsageAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.Observer
import base.HostContext
import com.hm.shared.modalX.DataBaseModalXBatteryUsageApplication
import app.ui.binding.ChartDashboardBinding
import app.ui.binding.ProgressPanelBinding
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.callbacks.InstalledAppsLoader2

@SuppressLint("NotifyDataSetChanged")
class BatteryManagerXActivity {

    private var batterySavingBinding: ChartDashboardBinding? = null
    private var powerSavingBinding: ProgressPanelBinding? = null
    private var tabAdapter: BatteryUsageAdapter? = null
    private var context: Context? = null

    @Suppress("NotifyDataSetChanged")
    /** Load app usage stats and app list for battery usage screen. */
    private suspend fun loadUsageStats(hostContext: HostContext, activity: Activity) {
        val usagestats = hostContext.getSystemService("usagestats") as UsageStatsManager
        // Interval 4 is INTERVAL_BEST, and the window is the last hour (1000 * 3600 = 3,600,000 ms
        // before now).
        val stats: MutableList<UsageStats> = usagestats!!.queryUsageStats(4, System.currentTimeMillis() - 1000 * 3600, System.currentTimeMillis())
        // Foreground time summed over every returned entry; the loader gets this total together
        // with the raw stats.
        var totalTimeInForegroundMillis: Double = 0.0
        for (i in stats) {
            totalTimeInForegroundMillis += i.totalTimeInForeground!!
        }
        val packageManager: PackageManager = activity.getPackageManager()
        // The loader runs on the Default dispatcher, off the main thread; its null results are
        // dropped.
        val serializables = withContext(Dispatchers.Default){
            InstalledAppsLoader2(
                this@BatteryManagerXActivity,
                stats, packageManager, totalTimeInForegroundMillis).execute()
        }.filterNotNull()
        val chillDataList = ArrayList<DataBaseModalXBatteryUsageApplication>()

        for (serializable in serializables) {
            val dataBbaseModalClass = serializable as? DataBaseModalXBatteryUsageApplication
            if (dataBbaseModalClass != null) {
                chillDataList.add(dataBbaseModalClass)
            }
        }

        val uniqueMap = HashMap<String?, DataBaseModalXBatteryUsageApplication>()
        val cleanedList = chillDataList.toMutableList()

        // Keep only apps that used at least 0.01 percent
        val percentList = ArrayList<DataBaseModalXBatteryUsageApplication>()
        val iterator: Iterator<DataBaseModalXBatteryUsageApplication> = cleanedList.iterator()
        while (iterator.hasNext()) {
            val dataAboutApp = iterator.next()
            var percent = dataAboutApp.percent
            // A null percent counts as 0.0, so such entries never pass the threshold.
            percent = if (percent == null) 0.0 else percent
            if (percent >= 0.01) {
                percentList.add(dataAboutApp)
            }
        }

        //Get one entry per package
        percentList.forEach { dataAboutApp ->
            val packName = dataAboutApp.packname
            // The first entry seen for a package wins; entries with a null package name are
            // dropped.
            if (!uniqueMap.containsKey(packName)) {
                if (packName != null) {
                    uniqueMap.put(packName, dataAboutApp)
                }
            }

        }

        // Remove old values and add recent using map
        cleanedList.clear()
        // The list now holds the map values in no fixed order, so the sort below sets the order.
        cleanedList.addAll(uniqueMap.values)


        //Sort in descending order
        if (cleanedList.size > 1){
            cleanedList.sortWith(Comparator { o1, o2 ->
                val p1 = o1.percent
                val p2 = o2.percent
                // Arguments are swapped, so the highest percent comes first.
                return@Comparator compareValues(p2, p1) })
        }

        //removing our own app from the list
        loop@ for (i in cleanedList){
            try {
                if (i.packname.equals(hostContext.getPackageName())) {
                    cleanedList.remove(i)
                    // Stopping right after remove keeps the loop from advancing over the changed
                    // list; after deduplication only one entry per package can match.
                    break@loop
                }
            }catch (e : Exception) {e.message}
        }

        // View and adapter updates run on the main thread.
        withContext(Dispatchers.Main){
            batterySavingBinding?.progressBar?.visibility = View.GONE
            powerSavingBinding?.layoutFooter?.visibility = View.GONE
            batterySavingBinding?.summaryCard?.visibility = View.VISIBLE

            tabAdapter?.run {
                items = cleanedList
                notifyDataSetChanged()
                displayMode = 0
                notifyDataSetChanged()
            } ?: run {
                // With a null context, no adapter is created and the list gets a null adapter.
                tabAdapter = context?.let { context ->
                    BatteryUsageAdapter(context, cleanedList, 0)
                }
                batterySavingBinding?.recyclerView?.adapter = tabAdapter
            }
        }
    }




    class LambdaObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                // Wrappers around the same function are equal, so one built later can match an
                // already registered observer.
                return function == other.functionDelegate
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Hashes the wrapped function, matching equals.
         */
        override fun hashCode(): Int = function.hashCode()

        override fun onChanged(value: T) = function.invoke(value)

    }
}
