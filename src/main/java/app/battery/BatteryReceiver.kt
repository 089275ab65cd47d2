/*
 * Turns a battery broadcast into text and progress values on the views of a BtInformationXFragmet.
 * It reads extras from the intent, the live current from BatteryManager, the temperature unit from
 * AppPrefs and the design capacity through reflection. BatteryReceiver writes straight into the
 * fragment's binding, so it depends on those views existing when a broadcast arrives. Within one
 * onReceive, the plug type is first stored in the fragment's state field and then read back to
 * label the charging status, so that assignment has to stay ahead of the status block.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX.BtInformationXFragmet
import java.text.DecimalFormat
import prefs.AppPrefs

/**
 * Holds the fragment it updates and reaches that fragment's activity, binding, state and mContext
 * on every broadcast.
 */
class BatteryReceiver(private val batteryInformationActivity: BtInformationXFragmet) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // A null activity means the fragment is not attached, so the whole update is skipped;
        // everything below runs inside this let.
        this.batteryInformationActivity.activity?.let { activity ->


            if (!activity.isDestroyed && intent.action != null) {
                // Only a battery-changed action updates the plug state and technology; the blocks
                // after this check run for any non-null action on an activity that is not
                // destroyed.
                if (intent.action.equals("android.intent.action.BATTERY_CHANGED", ignoreCase = true)) {
                    // The plugged extra is kept on the fragment so the charging-status block
                    // further down can add AC or USB; with no extra it becomes 0.
                    this.batteryInformationActivity.state =
                        intent.getIntExtra("plugged", 0)
                    intent.getIntExtra("temperature", 0)

                    intent.getIntExtra("status", 0)

                    // A missing extra becomes an empty string, which shows the unknown text.
                    val technology: String = intent.getStringExtra("technology") ?: ""
                    if (technology.isNotEmpty()) {
                        this.batteryInformationActivity.binding.tvTechnology.setText(technology)
                    } else {
                        this.batteryInformationActivity.binding.tvTechnology.setText(
                            this.batteryInformationActivity.getString(
                                R.string.pc_unknown
                            )
                        )
                    }
                }




                val mBatteryManager: BatteryManager = activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                // CURRENT_NOW is reported in microamperes and may be negative while discharging.
                val currentNow = mBatteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                /*Displaying Current Value*/

                if (currentNow.toString().length > 4) {
                    this.batteryInformationActivity.binding.tvCurrent.setText(
                        "${currentNow / 1000} mA"
                    )
                } else {
                    this.batteryInformationActivity.binding.tvCurrent.setText("$currentNow mA")
                }


                val health: Int = intent.getIntExtra("health", 0)

                // Each BatteryManager health code maps to a fixed English label;
                // BATTERY_HEALTH_UNKNOWN and any code not listed both show Unknown.
                when (health) {
                    BatteryManager.BATTERY_HEALTH_COLD -> batteryInformationActivity.binding.tvHealth.setText("Cold")

                    BatteryManager.BATTERY_HEALTH_DEAD -> batteryInformationActivity.binding.tvHealth.setText("Dead")

                    BatteryManager.BATTERY_HEALTH_GOOD -> batteryInformationActivity.binding.tvHealth.setText("Good condition")

                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> batteryInformationActivity.binding.tvHealth.setText("OverHeating")

                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> batteryInformationActivity.binding.tvHealth.setText("Over voltage")

                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> batteryInformationActivity.binding.tvHealth.setText("Failure")

                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> batteryInformationActivity.binding.tvHealth.setText("Unknown")

                    else -> batteryInformationActivity.binding.tvHealth.setText("Unknown")
                }





                // The status text comes from the fragment's companion helper; only the exact
                // string not charging is shown bare, and anything else gets a Battery prefix plus,
                // when known, the plug source.
                var status = BtInformationXFragmet.getChargingStatusText(this.batteryInformationActivity, intent.getIntExtra("status", 0))
                if (status == "not charging") {
                    this.batteryInformationActivity.binding.tvChargingStatus.text = BtInformationXFragmet.getChargingStatusText(this.batteryInformationActivity, intent.getIntExtra("status", 0))
                } else {
                    var plugStatus = ""
                    // Codes 1 and 2 are BatteryManager's AC and USB plug constants; other values,
                    // including 0 for unplugged, leave the suffix empty, so a USB charge reads
                    // Battery <status>  (USB).
                    when (batteryInformationActivity.state) {
                        1 -> {
                            plugStatus = "AC"
                        }

                        2 -> {
                            plugStatus = "USB"
                        }

                        else -> plugStatus = ""
                    }
                    if (plugStatus.length > 0) {
                        this.batteryInformationActivity.binding.tvChargingStatus.text = "Battery " + status + "  (" + plugStatus + ")"
                    } else {
                        this.batteryInformationActivity.binding.tvChargingStatus.text = "Battery " + status
                    }
                }


                // The temperature extra is in tenths of a degree Celsius, so 315 becomes 31.5.
                val batteryTemperenature = intent.getIntExtra("temperature", 0).toFloat() / 10
                // The shared AppPrefs instance is created here on first use and stored for later
                // callers.
                var appPrefs: AppPrefs? = AppPrefs.instance
                if (appPrefs == null) {
                    appPrefs = AppPrefs(context)
                    AppPrefs.instance = appPrefs
                }
                val temperatureUnit = appPrefs.prefs.getString("TemperatureUnitSave", "")
                // An empty saved unit or C shows Celsius; any other stored value falls to
                // Fahrenheit, where 31.5 becomes 31.5 * 9 / 5 + 32 = 88.7, truncated to 88.
                if (temperatureUnit != null && temperatureUnit.isEmpty() || temperatureUnit == "C") {
                    this.batteryInformationActivity.binding.tvTemperature.setText("$batteryTemperenature \u00b0C")
                } else {
                    val inputTemp = batteryTemperenature.toString()
                    if (inputTemp.length > 0) {
                        this.batteryInformationActivity.binding.tvTemperature.setText(" " + ((inputTemp.trim().toFloat() * 9) / 5 + 32).toInt() + "\u00b0F")
                    }
                }

                // The voltage extra is in millivolts.
                val currentVoltage = intent.getIntExtra("voltage", 0)
                val batteryVoltage = currentVoltage * 0.001
                val voltage: kotlin.Double
                val nearByFormater = DecimalFormat("#.#")


                try {
                    // Above 1000 mV the value is scaled to volts and rounded to one decimal, so
                    // 4123 gives 4.1; a formatter that uses a comma separator is handled by
                    // swapping the comma for a dot before parsing.
                    if (currentVoltage > 1000) {
                        val voltageConverted = nearByFormater.format(currentVoltage * 0.001)

                        voltage = if (voltageConverted.contains(",")) {
                            voltageConverted.replace(",", ".").toDouble()
                        } else {
                            voltageConverted.toDouble()
                        }
                        this.batteryInformationActivity.binding.tvVoltage.setText("$voltage  Volt")
                    } else {
                        // At or below 1000, the raw millivolt figure is formatted and shown with
                        // the Volt label, unscaled.
                        val vConverted = nearByFormater.format(currentVoltage)

                        voltage = if (vConverted.contains(",")) {
                            vConverted.replace(",", ".").toDouble()
                        } else {
                            vConverted.toDouble()
                        }
                        this.batteryInformationActivity.binding.tvVoltage.setText("$voltage  Volt")
                    }
                } catch (exception: Exception) {
                    // Convert localized (e.g. Arabic-Indic) digits and decimal separator to Latin form
                    val converted = nearByFormater.format(batteryVoltage)

                    val arabic = converted.toCharArray()
                    val latin = StringBuilder()
                    for (ch in arabic) {
                        if (Character.isDigit(ch)) {
                            latin.append(Character.getNumericValue(ch))
                        } else if (ch.toInt() == 1643) {
                            latin.append(".")
                        } else {
                            latin.append(ch)
                        }
                    }
                    val newValue = latin.toString()
                    val actual = newValue.toDouble()
                    this.batteryInformationActivity.binding.tvVoltage.setText("$actual  Volt")
                }
            }


            // Runs whenever the activity exists, even if it is destroyed or the action is null.
            // Level and scale default to -1 when absent. The percent is level over scale times
            // 100, truncated: level 45 of scale 100 gives 45, and 3 of 7 gives 42.
            val scale: Int = intent.getIntExtra("scale", -1)
            val level: Int = intent.getIntExtra("level", -1)
            val batteryPercent = (level.toFloat() / scale.toFloat() * 100).toInt()
            this.batteryInformationActivity.binding.tvPercentage.setText(batteryPercent.toString() + this.batteryInformationActivity.getString(R.string.pc_percentage_sign))
            // The progress view gets the same whole-number percent as a Double.
            this.batteryInformationActivity.binding.batteryProgress.setCurrentProgress(batteryPercent.toDouble())


            val mContext = this.batteryInformationActivity.mContext
            // Capacity is only looked up when the fragment's mContext is set.
            if (mContext != null) {

                var capacity: String? = null

                try {
                    val mPowerProfile: Any
                    val POWER_PROFILE_CLASS =
                        "com.android.internal.os.PowerProfile"

                    // PowerProfile is a hidden platform class reached by reflection: it is built
                    // with the Context and asked for getBatteryCapacity, whose Double result, such
                    // as 4000.0, is shown as 4000  mAh.
                    mPowerProfile = Class.forName(POWER_PROFILE_CLASS)
                        .getConstructor(Context::class.java)
                        .newInstance(mContext)

                    val batteryCapacity = Class.forName(POWER_PROFILE_CLASS)
                        .getMethod("getBatteryCapacity")
                        .invoke(mPowerProfile) as Double


                    capacity = "" + batteryCapacity.toInt() + "  mAh"

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // Any reflection failure, such as a missing class or method or a result that
                    // is not a Double, shows the not-found string instead.
                    capacity = this.batteryInformationActivity.getString(R.string.pc_notFound)
                }
                batteryInformationActivity.binding.tvCapacity.text = capacity
            }




        }

    }
}
