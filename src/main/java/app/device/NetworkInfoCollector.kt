/*
 * Reads connectivity and cellular radio data from Android system services through the stored
 * context. getNetworkType reports whether a Wi-Fi or cellular network is present, and
 * formatResource and getApplicationLabel are small lookups for string resources and installed-app
 * labels. collectCellInfos works in three stages: it builds a list of subscription ids, drops
 * subscriptions whose service state is 3, 1 or unknown, then reads each remaining subscription's
 * cells. Each cell of a supported radio type becomes a SimSlotInfo with masked ids and a
 * wall-clock timestamp, is validated, and is merged into one list without duplicates. No state
 * other than the context is held between calls.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import app.spay.Resource
import app.spay.SpayUtils
import util.asArgList
import java.util.concurrent.TimeUnit

class NetworkInfoCollector {

    /**
     * Used for permission checks, system-service lookups, resource resolution and the package
     * manager in every method.
     */
    @JvmField
    val context: Context

    constructor(context: Context, variant: Int) {
        this.context = context
    }

    constructor(context: Context, options: CollectorOptions) {
        this.context = context
    }

    /**
     * Returns "WIFI", "CELLULAR" or an empty string. The empty string covers a missing
     * ACCESS_NETWORK_STATE permission, a missing ConnectivityManager and a network of any other
     * type.
     */
    fun getNetworkType(): String {
        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return ""
        }

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        // Networks are scanned in the order getAllNetworks returns them, and the first one with a
        // Wi-Fi or cellular transport decides the answer. Within one network, Wi-Fi is checked
        // before cellular, so a network with both transports reports "WIFI".
        connectivityManager?.let { cm ->
            val network = cm.getAllNetworks().firstNotNullOfOrNull { network ->
                cm.getNetworkCapabilities(network)?.let {
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) "WIFI"
                    else if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) "CELLULAR"
                    else null
                }
            }

            if (network != null) return network

            // This branch is reached only when no listed network had either transport. The active
            // network's legacy type is then used, with the same two labels.
            cm.activeNetworkInfo?.let { netInfo ->
                return when (netInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> "WIFI"
                    ConnectivityManager.TYPE_MOBILE -> "CELLULAR"
                    else -> ""
                }
            }
        }
        return ""
    }

    /**
     * Formats the string resource [id] with the supplied runtime arguments.
     */
    fun formatResource(id: Int, vararg args: Any?): String {
        // The varargs are spread into asArgList and packed with the id into a Resource, which
        // SpayUtils resolves against the context.
        return SpayUtils.resolveString(Resource(id, asArgList(*args)), context)
    }

    /**
     * Returns the label of the installed application [packageName], or null if it is not installed.
     */
    fun getApplicationLabel(packageName: String): String? {
        // Only NameNotFoundException is caught and mapped to null. The label is cast to String, so
        // any other exception propagates to the caller.
        return try {
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Retrieves cell information derived from network tower connections, from all available
     * network types and radio management layers.
     */
    fun collectCellInfos(): ArrayList<SimSlotInfo> {
        // The result is shared across all subscriptions. Cells are added only after the dedup and
        // slotType checks at the end of each subscription's pass.
        val resolvedCellDetails = ArrayList<SimSlotInfo>()
        val requiredPermissionSet = PermissionSets.basicTelephony

        val result1 = mutableListOf<Int>()
        val result2 = mutableListOf<SubscriptionEntry>()
        val activeSubscriptionList = mutableListOf<SubscriptionEntry>()
        // The run block lets return@run leave the subscription lookup early in the fallback path
        // while the rest of the method still runs. A missing SubscriptionManager leaves
        // activeSubscriptionList empty, so the method then returns an empty list.
        run {
            val subscriptionManager =
                context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)
                        as? SubscriptionManager
            if (subscriptionManager != null) {
                // The fallback is taken as soon as any permission in basicTelephony is not
                // granted. When all are granted, the loop finishes and the full active
                // subscription list is used instead.
                for (pt in PermissionSets.basicTelephony) {
                    if (PermissionUtil.isGranted(context, pt.permission)) {
                        continue
                    } else {
                        // Without the permissions, fall back to the default subscription
                        // plus one other subscription per remaining slot.
                        val slots = subscriptionManager.activeSubscriptionInfoCountMax
                        val primaryId = SubscriptionManager.getDefaultSubscriptionId()
                        val primarySlot = SubscriptionManager.getSlotIndex(primaryId)
                        // Example: with two slots and a default id of 5 in slot 0, where slot 1
                        // reports ids [5, 7], the list becomes [5, 7]. Each non-default slot adds
                        // at most its first id that differs from the default. With a single slot,
                        // only the default id is added.
                        activeSubscriptionList.add(SubscriptionEntry(primaryId))
                        if (slots > 1) {
                            for (i in 0 until slots) {
                                if (i == primarySlot) continue
                                val ids = subscriptionManager.getSubscriptionIds(i)
                                if (ids != null) {
                                    for (id in ids) {
                                        if (id != primaryId) {
                                            activeSubscriptionList.add(SubscriptionEntry(id))
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        return@run
                    }
                }
                for (info in subscriptionManager.activeSubscriptionInfoList.orEmpty()) {
                        info.mccString
                        info.mncString
                        info.simSlotIndex
                    // This path adds one entry per active subscription the manager reports, or
                    // none when it returns null.
                    val subId = info.subscriptionId
                    activeSubscriptionList.add(SubscriptionEntry(subId))
                }
            }
        }

        for (entry in activeSubscriptionList) {
            val subId = entry.subscriptionId
            val baseTelManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // For INVALID_SUBSCRIPTION_ID the base TelephonyManager is used unchanged instead of a
            // subscription-bound one.
            val subTelManager = baseTelManager?.let { tm ->
                if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    tm.createForSubscriptionId(subId)
                } else {
                    tm
                }
            }
            val ssHolder = subTelManager?.let { ServiceStateHolder(context, it) }
            val state = ssHolder?.let { holder ->
                var hasPermission = true
                // Every ServiceStateHolder permission must be granted before serviceState is read
                // directly. Otherwise, or if the read throws SecurityException, legacyServiceState
                // supplies the state.
                for (pt in ServiceStateHolder.permissionTypes) {
                    if (PermissionUtil.isGranted(
                            holder.context,
                            pt.permission,
                        )
                    ) {
                        continue
                    } else {
                        hasPermission = false
                        break
                    }
                }
                if (hasPermission) {
                    try {
                        holder.telephonyManager.serviceState
                    } catch (e: SecurityException) {
                        holder.legacyServiceState()
                    }
                } else {
                    holder.legacyServiceState()
                }
            }
            // A missing service state counts as powered off
            val stateNum = state?.state ?: 3
            // Only subscriptions whose state is neither 3 nor 1 go on to cell collection. A null
            // manager or holder yields 3 through the default above, so that subscription is
            // skipped.
            if (stateNum != 3 && stateNum != 1) {
                result2.add(entry)
            }
        }

        // This copies only the ids of the kept entries, keeping their order, for the cell pass
        // below.
        result2.forEach { result1.add(it.subscriptionId) }

        for (subId in result1) {
            // A new token and a fresh per-subscription list are made for each subscription. Cells
            // from one subscription never mix with another's before the merge.
            val timeoutToken = Cancellation(0)
            val subCellDetails = mutableListOf<SimSlotInfo>()
            val baseTelManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val subTelManager = baseTelManager?.let { tm ->
                if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    tm.createForSubscriptionId(subId)
                } else {
                    tm
                }
            }

            if (subTelManager != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val currentTimeMillis = System.currentTimeMillis()
                // The update request is issued first, then allCellInfo is read right away. A null
                // cell list is treated as empty, so that subscription adds nothing.
                subTelManager.requestCellInfoUpdate(
                    timeoutToken,
                    CellInfoUpdateCallback(),
                )

                val cellResults =
                    subTelManager.allCellInfo ?: java.util.ArrayList<CellInfo>()

                for (cell in cellResults) {
                    // cell.timeStamp is nanoseconds since boot, so the cell's age is subtracted
                    // from the wall clock. Example: wall clock 1,000,000 ms, elapsedRealtime
                    // 50,000 ms and timeStamp 45,000,000,000 ns give an age of 5,000 ms and a
                    // value of 995,000 ms.
                    val minimumTime = currentTimeMillis -
                        (elapsedRealtime - TimeUnit.NANOSECONDS.toMillis(cell.timeStamp))

                    // Primary and secondary serving cells map directly. Any other status becomes
                    // Primary if the cell is registered and None otherwise, and None cells are
                    // filtered out at the merge.
                    val currentState =
                        when (cell.cellConnectionStatus) {
                            CellInfo.CONNECTION_PRIMARY_SERVING -> ThemedLayout.Primary
                            CellInfo.CONNECTION_SECONDARY_SERVING -> ThemedLayout.Secondary
                            else -> if (cell.isRegistered) ThemedLayout.Primary else ThemedLayout.None
                        }

                    var castedCell: SimSlotInfo? = null
                    when (cell) {
                        is CellInfoGsm -> {
                            val cellIdentity = cell.cellIdentity
                            // Unavailable ids become -1 instead of being masked. Available ones
                            // keep their low 16 bits, so 70000 becomes 4464.
                            val cid = if (cellIdentity.cid != CellInfo.UNAVAILABLE) {
                                cellIdentity.cid and 0xFFFF
                            } else {
                                -1
                            }
                            val lac = if (cellIdentity.lac != CellInfo.UNAVAILABLE) {
                                cellIdentity.lac and 0xFFFF
                            } else {
                                -1
                            }
                            val mcc = cellIdentity.mccString
                            val mnc = cellIdentity.mncString
                            val signalStrength = cell.cellSignalStrength
                            val level = signalStrength.level
                            castedCell = SimSlotInfo(
                                serial = "GSM",
                                cid = cid.toLong(),
                                lac = lac,
                                mcc = mcc,
                                mnc = mnc,
                                timeStamp = minimumTime,
                                slotType = currentState,
                                level = level,
                                rssi = SimSlotInfo.sanitizeRssi(signalStrength.dbm),
                            )
                        }
                        is CellInfoLte -> {
                            val cellIdentity = cell.cellIdentity
                            // The LTE cell id keeps its low 28 bits, and the tracking area code is
                            // stored in the lac field with its low 16 bits.
                            val cid = if (cellIdentity.ci != CellInfo.UNAVAILABLE) {
                                cellIdentity.ci and 0xFFFFFFF
                            } else {
                                -1
                            }
                            val lac = if (cellIdentity.tac != CellInfo.UNAVAILABLE) {
                                cellIdentity.tac and 0xFFFF
                            } else {
                                -1
                            }
                            val mcc = cellIdentity.mccString
                            val mnc = cellIdentity.mncString
                            val signalStrength = cell.cellSignalStrength
                            val level = signalStrength.level
                            castedCell = SimSlotInfo(
                                serial = "LTE",
                                cid = cid.toLong(),
                                lac = lac,
                                mcc = mcc,
                                mnc = mnc,
                                timeStamp = minimumTime,
                                slotType = currentState,
                                level = level,
                                rssi = SimSlotInfo.sanitizeRssi(signalStrength.dbm),
                            )
                        }
                        is CellInfoCdma -> {
                            val cellIdentity = cell.cellIdentity
                            // CDMA has no MCC/MNC. The base station id fills cid, the network id
                            // fills lac, and the system id is stored as a decimal string in the
                            // mcc field, with mnc left null.
                            val cid = if (cellIdentity.basestationId != CellInfo.UNAVAILABLE) {
                                cellIdentity.basestationId and 0xFFFF
                            } else {
                                -1
                            }
                            val lac = if (cellIdentity.networkId != CellInfo.UNAVAILABLE) {
                                cellIdentity.networkId and 0xFFFF
                            } else {
                                -1
                            }
                            val mcc = if (cellIdentity.systemId != CellInfo.UNAVAILABLE) {
                                cellIdentity.systemId.toString()
                            } else {
                                null
                            }
                            val mnc = null
                            val signalStrength = cell.cellSignalStrength
                            val level = signalStrength.level
                            castedCell = SimSlotInfo(
                                serial = "CDMA",
                                cid = cid.toLong(),
                                lac = lac,
                                mcc = mcc,
                                mnc = mnc,
                                timeStamp = minimumTime,
                                slotType = currentState,
                                level = level,
                                rssi = SimSlotInfo.sanitizeRssi(signalStrength.dbm),
                            )
                        }
                        is CellInfoWcdma -> {
                            val cellIdentity = cell.cellIdentity
                            val cid = if (cellIdentity.cid != CellInfo.UNAVAILABLE) {
                                cellIdentity.cid and 0xFFFFFFF
                            } else {
                                -1
                            }
                            val lac = if (cellIdentity.lac != CellInfo.UNAVAILABLE) {
                                cellIdentity.lac and 0xFFFF
                            } else {
                                -1
                            }
                            val mcc = cellIdentity.mccString
                            val mnc = cellIdentity.mncString
                            val signalStrength = cell.cellSignalStrength
                            val level = signalStrength.level
                            castedCell = SimSlotInfo(
                                serial = "UMTS",
                                cid = cid.toLong(),
                                lac = lac,
                                mcc = mcc,
                                mnc = mnc,
                                timeStamp = minimumTime,
                                slotType = currentState,
                                level = level,
                                rssi = SimSlotInfo.sanitizeRssi(signalStrength.dbm),
                            )
                        }
                        is CellInfoNr -> {
                            // The NR id is a Long. It is compared against UNAVAILABLE_LONG and
                            // masked to its low 36 bits, so no toLong conversion is needed below.
                            // The tac keeps its low 24 bits.
                            val cellIdentity = cell.cellIdentity as CellIdentityNr
                            val cid = if (cellIdentity.nci != CellInfo.UNAVAILABLE_LONG) {
                                cellIdentity.nci and 0xFFFFFFFFFL
                            } else {
                                -1L
                            }
                            val lac = if (cellIdentity.tac != CellInfo.UNAVAILABLE) {
                                cellIdentity.tac and 0xFFFFFF
                            } else {
                                -1
                            }
                            val signalStrength = cell.cellSignalStrength
                            val mcc = cellIdentity.mccString
                            val mnc = cellIdentity.mncString
                            val level = signalStrength.level
                            castedCell = SimSlotInfo(
                                serial = "NR",
                                cid = cid,
                                lac = lac,
                                mcc = mcc,
                                mnc = mnc,
                                timeStamp = minimumTime,
                                slotType = currentState,
                                level = level,
                                rssi = SimSlotInfo.sanitizeRssi(signalStrength.dbm),
                            )
                        }
                        is CellInfoTdscdma -> {
                            val cellIdentity = cell.cellIdentity
                            // TD-SCDMA follows the WCDMA layout: cid keeps 28 bits and lac keeps
                            // 16 bits.
                            val cid = if (cellIdentity.cid != CellInfo.UNAVAILABLE) {
                                cellIdentity.cid and 0xFFFFFFF
                            } else {
                                -1
                            }
                            val lac = if (cellIdentity.lac != CellInfo.UNAVAILABLE) {
                                cellIdentity.lac and 0xFFFF
                            } else {
                                -1
                            }
                            val signalStrength = cell.cellSignalStrength
                            val mcc = cellIdentity.mccString
                            val mnc = cellIdentity.mncString
                            val level = signalStrength.level
                            castedCell = SimSlotInfo(
                                serial = "TD-SCDMA",
                                cid = cid.toLong(),
                                lac = lac,
                                mcc = mcc,
                                mnc = mnc,
                                timeStamp = minimumTime,
                                slotType = currentState,
                                level = level,
                                rssi = SimSlotInfo.sanitizeRssi(signalStrength.dbm),
                            )
                        }
                        else -> {}
                    }

                    if (castedCell != null) {
                        // CDMA cells additionally need a system id in 0..32767
                        val isValid = when (castedCell.serial) {
                            "NR", "GSM", "LTE", "UMTS", "TD-SCDMA" ->
                                (PermissionUtil.isValid(castedCell, true, true))
                            "CDMA" -> {
                                var base = false
                                // For CDMA, the system id held in mcc must parse as an integer. An
                                // empty, null or non-numeric value leaves it at -1, which fails
                                // the range check.
                                if (PermissionUtil.isValid(castedCell, false, false)) {
                                    val carriedStr = castedCell.mcc
                                    var castedCarrier = -1
                                    if (!carriedStr.isNullOrEmpty()) {
                                        try {
                                            castedCarrier = carriedStr.toInt()
                                        } catch (e: NumberFormatException) {}
                                    }
                                    if (castedCarrier in 0..0x7FFF) {
                                        base = true
                                    }
                                }
                                base
                            }
                            else -> false
                        }

                        if (isValid) {
                            subCellDetails.add(castedCell)
                        }
                    }
                }
            }

            for (detail in subCellDetails) {
                // Duplicates are detected with contains, so equality is whatever
                // SimSlotInfo.equals defines. A cell seen under an earlier subscription is not
                // added again, and the first occurrence wins.
                if (resolvedCellDetails.contains(detail)) continue
                if (detail.slotType != ThemedLayout.None) {
                    resolvedCellDetails.add(detail)
                }
            }
        }
        // The order follows the subscription order and then each subscription's cell order. The
        // list is empty when no subscription passes the service-state filter.
        return resolvedCellDetails
    }
}
