/*
 * Dispatches one of many small, mostly unrelated operations through a single Callback2 entry
 * point, picking the branch by the integer fixed at construction. Branches 0, 1 and 4 run SELECT
 * queries on the workspec table through a SqlConnection and turn each row into a WorkSpec with a
 * nested Constraints object. Branches 2 and 3 count rows, and branch 5 runs an UPDATE before
 * handing the connection on. Branches 9, 26 and 28 fill an OutputBuilder and package its commands
 * and state into a CollectedResult, and branches 12 to 25 wrap API failure bodies into
 * FailureResult values. No state is shared between calls apart from caseIndex, and each prepared
 * statement is closed before invoke returns.
 */
package app.work.query

import androidx.fragment.app.d0_2
import callback.Callback2
import converters.WorkTypeConverters
import errors.ApiErrorMapper
import app.helpers.AppUtils
import results.FailureResult
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import runtime.CollectedResult
import runtime.OutputBuilder
import runtime.ViewModelScope
import sqlite.SqlConnection
import statements.StatementUtils
import work.Constraints
import work.WorkData
import app.compose.state.MapWrapper

/**
 * Bundles several small functions; [caseIndex] selects the one that [invoke] runs.
 */
class WorkSpecQuery(@JvmField val caseIndex: Int) : Callback2 {

    /**
     * Used by branch 26. Starts an OutputBuilder from auxToken.o_2.a and hands it to h_2.P
     * together with a g_2 built from the same scope and builder. It then reads the builder's state
     * and commands and returns them as a CollectedResult, with commands as the first argument and
     * state as the second.
     */
    private fun buildAuthState(scope: ViewModelScope): Any {
        val initialState = ru.evtatia.sdk.auth.auxToken.o_2.a
        val builder = OutputBuilder(initialState)
        // The last g_2 argument is 1 here, 2 in buildConfirmationHelpState and 0 in branch 9,
        // while the null argument is the same in all three. The builder is passed both directly
        // and inside g_2, so P and g_2 act on one shared builder.
        ru.evtatia.sdk.kassa.payments.model.mapper.h_2.P(
            builder,
            ru.evtatia.sdk.auth.acceptTerms.impl.g_2(scope, builder, null, 1)
        )
        // state and commands are read only after h_2.P has returned, so anything put on the
        // builder during that call is captured; reading them before the call would return the
        // initial values.
        val state = builder.state
        val commands = builder.commands
        return CollectedResult(commands, state)
    }

    /**
     * Used by branch 27. Puts an em dash and a space before the item and a newline after it, so
     * "Card" becomes "— Card\n" and an empty string becomes "— \n". Concatenating several results
     * therefore gives one bullet per line with no extra separator needed.
     */
    private fun formatBulletLine(item: String): String {
        return "\u2014 " + item + "\n"
    }

    /**
     * Used by branch 28. Same steps as buildAuthState, but the builder starts from
     * confirmationHelp.c_2.a and g_2 receives 2 as its last argument, so only the initial state
     * and that number differ between the two helpers.
     */
    private fun buildConfirmationHelpState(scope: ViewModelScope): Any {
        val initialState = ru.evtatia.sdk.auth.confirmationHelp.c_2.a
        val builder = OutputBuilder(initialState)
        ru.evtatia.sdk.kassa.payments.model.mapper.h_2.P(
            builder,
            ru.evtatia.sdk.auth.acceptTerms.impl.g_2(scope, builder, null, 2)
        )
        val state = builder.state
        val commands = builder.commands
        return CollectedResult(commands, state)
    }

    /**
     * Each branch casts p1 to the type it needs, so a wrong argument type fails with
     * ClassCastException at the cast rather than later. caseIndex values 0 to 28 have their own
     * branch, and any other value, negative ones included, reaches the final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        // Branches 0, 1 and 4 leave invoke through an explicit return inside their try, while
        // every other branch yields its last expression as the value of this when. In both cases
        // the finally blocks run and close the statement first.
        return when (this.caseIndex) {
            0 -> {
                // Branch 0 reads every workspec row whose state column equals 1 into a list of
                // WorkSpec. The statement is prepared before the try, so if prepare itself throws
                // there is no statement to close.
                val stmtSelectWorkingSpecs = p1 as SqlConnection
                val stmtSelectWorkingSpecs2 =
                    stmtSelectWorkingSpecs.prepare("SELECT * FROM workspec WHERE state=1")
                // The try/finally ties the statement's lifetime to this branch: it is closed after
                // the list is built, and also when a column lookup, a converter or a step throws
                // halfway through.
                try {
                    // Every column position is resolved once, before the first step, so the row
                    // loop reuses plain integer indexes. With SELECT * the positions follow the
                    // table layout, and looking them up by name keeps the reads correct if that
                    // layout orders its columns differently.
                    val columnId = StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "id")
                    val columnState = StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "state")
                    val columnWorkerClassName =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "worker_class_name")
                    val columnInputMergerClassName =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "input_merger_class_name")
                    val columnInput = StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "input")
                    val columnOutput = StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "output")
                    val columnInitialDelay =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "initial_delay")
                    val columnIntervalDuration =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "interval_duration")
                    val columnFlexDuration =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "flex_duration")
                    val columnRunAttemptCount =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "run_attempt_count")
                    val columnBackoffPolicy =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "backoff_policy")
                    val columnBackoffDelayDuration =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "backoff_delay_duration")
                    val columnLastEnqueueTime =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "last_enqueue_time")
                    val columnMinimumRetentionDuration =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "minimum_retention_duration")
                    val columnScheduleRequestedAt =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "schedule_requested_at")
                    val columnRunInForeground =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "run_in_foreground")
                    val columnOutOfQuotaPolicy =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "out_of_quota_policy")
                    val columnPeriodCount =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "period_count")
                    val columnGeneration =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "generation")
                    val columnNextScheduleTimeOverride =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "next_schedule_time_override")
                    val columnNextScheduleTimeOverrideGeneration =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "next_schedule_time_override_generation")
                    val columnStopReason =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "stop_reason")
                    val columnTraceTag =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "trace_tag")
                    val columnBackoffOnSystemInterruptions =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "backoff_on_system_interruptions")

                    // The constraint columns are looked up together with the others, but their
                    // values are later packed into a separate Constraints object rather than
                    // passed to WorkSpec one by one.
                    val columnRequiredNetworkType =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "required_network_type")
                    val columnRequiredNetworkRequest =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "required_network_request")
                    val columnRequiresCharging =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "requires_charging")
                    val columnRequiresDeviceIdle =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "requires_device_idle")
                    val columnRequiresBatteryNotLow =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "requires_battery_not_low")
                    val columnRequiresStorageNotLow =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "requires_storage_not_low")
                    val columnTriggerContentUpdateDelay =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "trigger_content_update_delay")
                    val columnTriggerMaxContentDelay =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "trigger_max_content_delay")
                    val columnContentTriggers =
                        StatementUtils.getColumnIndexOrThrow(stmtSelectWorkingSpecs2, "content_uri_triggers")

                    // Rows are appended in the order step returns them. This query has no ORDER
                    // BY, so that order is whatever the database yields. No matching rows gives an
                    // empty list, never null.
                    val modelResult = mutableListOf<WorkSpec>()
                    // step moves to the next row and returns false once the rows run out, which
                    // ends the loop. Reading columns before the first successful step is avoided
                    // by reading only inside the loop.
                    while (stmtSelectWorkingSpecs2.step()) {
                        val workSpecId = stmtSelectWorkingSpecs2.getText(columnId)
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as integers and mapped back to their types by WorkTypeConverters. Each
                        // Long is narrowed with toInt first because these converter calls take Int
                        // values.
                        val workInfoState =
                            WorkTypeConverters.intToState(stmtSelectWorkingSpecs2.getLong(columnState).toInt())
                        val className = stmtSelectWorkingSpecs2.getText(columnWorkerClassName)
                        val readText = stmtSelectWorkingSpecs2.getText(columnInputMergerClassName)
                        val readBlob = stmtSelectWorkingSpecs2.getBlob(columnInput)
                        val workData = WorkData.EMPTY
                        // The input and output blobs are both turned into data objects by
                        // AppUtils.deserializeData, in the same way, before the row is assembled.
                        val deserializeData = AppUtils.deserializeData(readBlob)
                        val deserializeData2 = AppUtils.deserializeData(stmtSelectWorkingSpecs2.getBlob(columnOutput))
                        // Delays, durations and timestamps are read as raw Long values with no
                        // unit conversion and passed to WorkSpec unchanged.
                        val long4 = stmtSelectWorkingSpecs2.getLong(columnInitialDelay)
                        val long5 = stmtSelectWorkingSpecs2.getLong(columnIntervalDuration)
                        val long6 = stmtSelectWorkingSpecs2.getLong(columnFlexDuration)
                        // run_attempt_count, period_count, generation,
                        // next_schedule_time_override_generation and stop_reason are read as
                        // 64-bit integers and narrowed to Int for WorkSpec.
                        val int = stmtSelectWorkingSpecs2.getLong(columnRunAttemptCount).toInt()
                        val backoffPolicy =
                            WorkTypeConverters.intToBackoffPolicy(stmtSelectWorkingSpecs2.getLong(columnBackoffPolicy).toInt())
                        val long7 = stmtSelectWorkingSpecs2.getLong(columnBackoffDelayDuration)
                        val long8 = stmtSelectWorkingSpecs2.getLong(columnLastEnqueueTime)
                        val long9 = stmtSelectWorkingSpecs2.getLong(columnMinimumRetentionDuration)
                        val long10 = stmtSelectWorkingSpecs2.getLong(columnScheduleRequestedAt)
                        // SQLite keeps Boolean columns as integers, so each flag is true for any
                        // non-zero value: 1 gives true and 0 gives false.
                        val z2 = stmtSelectWorkingSpecs2.getLong(columnRunInForeground).toInt() != 0
                        val outOfQuotaPolicy =
                            WorkTypeConverters.intToOutOfQuotaPolicy(stmtSelectWorkingSpecs2.getLong(columnOutOfQuotaPolicy).toInt())
                        val int2 = stmtSelectWorkingSpecs2.getLong(columnPeriodCount).toInt()
                        val int3 = stmtSelectWorkingSpecs2.getLong(columnGeneration).toInt()
                        val long11 = stmtSelectWorkingSpecs2.getLong(columnNextScheduleTimeOverride)
                        val int4 = stmtSelectWorkingSpecs2.getLong(columnNextScheduleTimeOverrideGeneration).toInt()
                        val int5 = stmtSelectWorkingSpecs2.getLong(columnStopReason).toInt()
                        // trace_tag can be NULL, so isNull is checked first and a NULL stays null
                        // instead of being read through getText.
                        val text = if (stmtSelectWorkingSpecs2.isNull(columnTraceTag)) {
                            null
                        } else {
                            stmtSelectWorkingSpecs2.getText(columnTraceTag)
                        }
                        // backoff_on_system_interruptions is nullable as well. Checking isNull
                        // before getLong keeps NULL apart from a stored 0, which getLong alone
                        // would not.
                        val int6 = if (stmtSelectWorkingSpecs2.isNull(columnBackoffOnSystemInterruptions)) {
                            null
                        } else {
                            stmtSelectWorkingSpecs2.getLong(columnBackoffOnSystemInterruptions).toInt()
                        }

                        // Turns the nullable integer into a nullable Boolean: null stays null, 0
                        // becomes false, and any other value, such as 1 or 2, becomes true.
                        val booleanOrNull = int6?.let { it != 0 }

                        val networkType =
                            WorkTypeConverters.intToNetworkType(stmtSelectWorkingSpecs2.getLong(columnRequiredNetworkType).toInt())
                        // The network request and the content triggers are blobs decoded by
                        // WorkTypeConverters, while the remaining constraint fields are plain
                        // integers read directly.
                        val networkRequest =
                            WorkTypeConverters.bytesToNetworkRequest(stmtSelectWorkingSpecs2.getBlob(columnRequiredNetworkRequest))
                        // The four requires_* flags follow the same non-zero rule as
                        // run_in_foreground.
                        val z3 = stmtSelectWorkingSpecs2.getLong(columnRequiresCharging).toInt() != 0
                        val z4 = stmtSelectWorkingSpecs2.getLong(columnRequiresDeviceIdle).toInt() != 0
                        val z5 = stmtSelectWorkingSpecs2.getLong(columnRequiresBatteryNotLow).toInt() != 0
                        val z6 = stmtSelectWorkingSpecs2.getLong(columnRequiresStorageNotLow).toInt() != 0
                        val long12 = stmtSelectWorkingSpecs2.getLong(columnTriggerContentUpdateDelay)
                        val long13 = stmtSelectWorkingSpecs2.getLong(columnTriggerMaxContentDelay)
                        val contentTriggers =
                            WorkTypeConverters.byteArrayToSetOfTriggers(stmtSelectWorkingSpecs2.getBlob(columnContentTriggers))
                        // Constraints takes nine values by position: network request, network
                        // type, the four requires_* flags, the two trigger delays and the trigger
                        // set. Swapping two Boolean or two Long arguments would still compile, so
                        // this order has to be kept by hand.
                        val constraints = Constraints(
                            networkRequest, networkType, z3, z4, z5, z6, long12, long13, contentTriggers
                        )
                        // WorkSpec takes 25 positional arguments. constraints sits between flex
                        // duration and run attempt count, not at the end where its columns were
                        // read. Any change to the WorkSpec constructor must be repeated in
                        // branches 0, 1 and 4 alike.
                        modelResult.add(
                            WorkSpec(
                                workSpecId, workInfoState, className, readText, deserializeData, deserializeData2,
                                long4, long5, long6, constraints, int, backoffPolicy, long7, long8, long9, long10, z2,
                                outOfQuotaPolicy, int2, int3, long11, int4, int5, text, booleanOrNull
                            )
                        )
                    }
                    // Returns from invoke itself, not just from this branch; the finally block
                    // below still runs before the caller receives the list.
                    return modelResult
                } finally {
                    // Runs on both the normal and the exceptional path, so this branch never
                    // leaves its statement open.
                    stmtSelectWorkingSpecs2.close()
                }
            }

            1 -> {
                // Branch 1 does the same row-to-WorkSpec mapping as branch 0. It selects rows
                // whose state is 0, whose schedule_requested_at equals -1 and whose
                // content_uri_triggers blob is non-empty, sorted by ascending last_enqueue_time so
                // the earliest-enqueued row comes first.
                val stmtSqlWorkSpecsWithContentUriTriggers2 =
                    (p1 as SqlConnection).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time")
                // LENGTH on a blob counts its bytes, so a row with an empty triggers blob (length
                // 0) is filtered out. A NULL blob gives a NULL length, the comparison is then not
                // true, and that row is excluded as well.
                try {
                    // Column indexes are resolved again for this statement rather than reused from
                    // branch 0, since each prepared statement reports its own positions.
                    val columnId2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "id")
                    val columnState2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "state")
                    val columnWorkerClassName2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "worker_class_name")
                    val columnInputMergerClassName2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "input_merger_class_name")
                    val columnInput2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "input")
                    val columnOutput2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "output")
                    val columnInitialDelay2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "initial_delay")
                    val columnIntervalDuration2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "interval_duration")
                    val columnFlexDuration2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "flex_duration")
                    val columnRunAttemptCount2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "run_attempt_count")
                    val columnBackoffPolicy2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "backoff_policy")
                    val columnBackoffDelayDuration2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "backoff_delay_duration")
                    val columnLastEnqueueTime2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "last_enqueue_time")
                    val columnMinimumRetentionDuration2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "minimum_retention_duration")
                    val columnScheduleRequestedAt2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "schedule_requested_at")
                    val columnRunInForeground2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "run_in_foreground")
                    val columnOutOfQuotaPolicy2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "out_of_quota_policy")
                    val columnPeriodCount2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "period_count")
                    val columnGeneration2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "generation")
                    val columnNextScheduleTimeOverride2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "next_schedule_time_override")
                    val columnNextScheduleTimeOverrideGeneration2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "next_schedule_time_override_generation")
                    val columnStopReason2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "stop_reason")
                    val columnTraceTag2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "trace_tag")
                    val columnBackoffOnSystemInterruptions2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "backoff_on_system_interruptions")

                    // The content_uri_triggers column read last here is the one the WHERE clause
                    // requires to be non-empty, so each Constraints built in this branch decodes
                    // its trigger set from a non-empty blob.
                    val columnRequiredNetworkType2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "required_network_type")
                    val columnRequiredNetworkRequest2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "required_network_request")
                    val columnRequiresCharging2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "requires_charging")
                    val columnRequiresDeviceIdle2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "requires_device_idle")
                    val columnRequiresBatteryNotLow2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "requires_battery_not_low")
                    val columnRequiresStorageNotLow2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "requires_storage_not_low")
                    val columnTriggerContentUpdateDelay2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "trigger_content_update_delay")
                    val columnTriggerMaxContentDelay2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "trigger_max_content_delay")
                    val columnContentTriggers2 = StatementUtils.getColumnIndexOrThrow(stmtSqlWorkSpecsWithContentUriTriggers2, "content_uri_triggers")

                    // Because of the ORDER BY, the list is in ascending last_enqueue_time order.
                    // Rows with equal times keep whatever relative order the database produces.
                    val modelResult = mutableListOf<WorkSpec>()
                    while (stmtSqlWorkSpecsWithContentUriTriggers2.step()) {
                        val workSpecId = stmtSqlWorkSpecsWithContentUriTriggers2.getText(columnId2)
                        val workInfoState =
                            WorkTypeConverters.intToState(stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnState2).toInt())
                        val className = stmtSqlWorkSpecsWithContentUriTriggers2.getText(columnWorkerClassName2)
                        val readText = stmtSqlWorkSpecsWithContentUriTriggers2.getText(columnInputMergerClassName2)
                        val readBlob = stmtSqlWorkSpecsWithContentUriTriggers2.getBlob(columnInput2)
                        val workData = WorkData.EMPTY
                        val deserializeData = AppUtils.deserializeData(readBlob)
                        val deserializeData2 = AppUtils.deserializeData(stmtSqlWorkSpecsWithContentUriTriggers2.getBlob(columnOutput2))
                        val long4 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnInitialDelay2)
                        val long5 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnIntervalDuration2)
                        val long6 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnFlexDuration2)
                        val int = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnRunAttemptCount2).toInt()
                        val backoffPolicy =
                            WorkTypeConverters.intToBackoffPolicy(stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnBackoffPolicy2).toInt())
                        val long7 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnBackoffDelayDuration2)
                        val long8 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnLastEnqueueTime2)
                        val long9 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnMinimumRetentionDuration2)
                        val long10 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnScheduleRequestedAt2)
                        // Read from run_in_foreground with the same non-zero rule, and passed in
                        // the same WorkSpec position that branch 0 uses for z2.
                        val expedited = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnRunInForeground2).toInt() != 0
                        val outOfQuotaPolicy =
                            WorkTypeConverters.intToOutOfQuotaPolicy(stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnOutOfQuotaPolicy2).toInt())
                        val int2 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnPeriodCount2).toInt()
                        val int3 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnGeneration2).toInt()
                        val long11 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnNextScheduleTimeOverride2)
                        val int4 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnNextScheduleTimeOverrideGeneration2).toInt()
                        val int5 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnStopReason2).toInt()
                        // Same NULL handling for trace_tag as branch 0.
                        val text = if (stmtSqlWorkSpecsWithContentUriTriggers2.isNull(columnTraceTag2)) {
                            null
                        } else {
                            stmtSqlWorkSpecsWithContentUriTriggers2.getText(columnTraceTag2)
                        }
                        // A NULL in backoff_on_system_interruptions still reaches WorkSpec as null
                        // in this branch.
                        val int6 = if (stmtSqlWorkSpecsWithContentUriTriggers2.isNull(columnBackoffOnSystemInterruptions2)) {
                            null
                        } else {
                            stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnBackoffOnSystemInterruptions2).toInt()
                        }

                        val booleanOrNull = int6?.let { it != 0 }

                        val networkType =
                            WorkTypeConverters.intToNetworkType(stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnRequiredNetworkType2).toInt())
                        val networkRequest =
                            WorkTypeConverters.bytesToNetworkRequest(stmtSqlWorkSpecsWithContentUriTriggers2.getBlob(columnRequiredNetworkRequest2))
                        val z3 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnRequiresCharging2).toInt() != 0
                        val z4 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnRequiresDeviceIdle2).toInt() != 0
                        val z5 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnRequiresBatteryNotLow2).toInt() != 0
                        val z6 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnRequiresStorageNotLow2).toInt() != 0
                        val long12 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnTriggerContentUpdateDelay2)
                        val long13 = stmtSqlWorkSpecsWithContentUriTriggers2.getLong(columnTriggerMaxContentDelay2)
                        val contentTriggers =
                            WorkTypeConverters.byteArrayToSetOfTriggers(stmtSqlWorkSpecsWithContentUriTriggers2.getBlob(columnContentTriggers2))
                        // Built with the same argument order as in branch 0.
                        val constraints = Constraints(
                            networkRequest, networkType, z3, z4, z5, z6, long12, long13, contentTriggers
                        )
                        // Same 25-argument order as branch 0.
                        modelResult.add(
                            WorkSpec(
                                workSpecId, workInfoState, className, readText, deserializeData, deserializeData2,
                                long4, long5, long6, constraints, int, backoffPolicy, long7, long8, long9, long10, expedited,
                                outOfQuotaPolicy, int2, int3, long11, int4, int5, text, booleanOrNull
                            )
                        )
                    }
                    // An empty match set returns an empty list here too, after the finally block
                    // has closed the statement.
                    return modelResult
                } finally {
                    // Closes the branch 1 statement on every path.
                    stmtSqlWorkSpecsWithContentUriTriggers2.close()
                }
            }

            2 -> {
                // Branch 2 counts rows that have a non-empty content_uri_triggers blob and a state
                // that is none of 2, 3 or 5, and returns the count as an Int.
                val stmtCountTriggers2 = (p1 as SqlConnection).prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
                try {
                    // An aggregate query yields one row, so the else value 0 only covers a step
                    // that reports no row. With four matching rows the result is 4, and with none
                    // it is 0 from the COUNT itself.
                    if (stmtCountTriggers2.step()) {
                        stmtCountTriggers2.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    // Runs after the count is read, so the statement is closed before the Int
                    // reaches the caller.
                    stmtCountTriggers2.close()
                }
            }

            3 -> {
                // Branch 3 asks whether any row has a state other than 2, 3 or 5. COUNT(*) > 0
                // makes SQLite return 1 or 0, and LIMIT 1 does not change an aggregate that
                // already yields a single row.
                val stmtCanScheduleWorkSpecs2 =
                    (p1 as SqlConnection).prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1")
                try {
                    // The 1 or 0 becomes true or false. false is also returned if step finds no
                    // row at all.
                    if (stmtCanScheduleWorkSpecs2.step()) {
                        stmtCanScheduleWorkSpecs2.getLong(
                            0
                        ).toInt() != 0
                    } else {
                        false
                    }
                } finally {
                    // Closes the branch 3 statement whether the read succeeds or throws.
                    stmtCanScheduleWorkSpecs2.close()
                }
            }

            4 -> {
                // Branch 4 maps rows in state 0 to WorkSpec as branches 0 and 1 do, oldest
                // last_enqueue_time first, capped by the bound LIMIT parameter. Unlike branch 1,
                // its WHERE clause filters on state alone.
                val stmtGetEligibleWorkForSchedulingWithContentUris2 =
                    (p1 as SqlConnection).prepare(
                        "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?"
                    )
                // The cap is fixed at 200: with 350 matching rows only the 200 with the smallest
                // last_enqueue_time come back, and with 50 rows all 50 do.
                val limit = 200L
                try {
                    // Statement parameters are numbered from 1, so index 1 is the single ? in
                    // LIMIT ?. The value is bound before the first step, which is when the query
                    // is evaluated.
                    stmtGetEligibleWorkForSchedulingWithContentUris2.bindLong(1, limit)
                    // These lookups are spread over several lines each but resolve the same names
                    // in the same order as branch 0.
                    val columnId3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "id"
                        )
                    val columnState3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "state"
                        )
                    val columnWorkerClassName3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "worker_class_name"
                        )
                    val columnInputMergerClassName3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "input_merger_class_name"
                        )
                    val columnInput3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "input"
                        )
                    val columnOutput3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "output"
                        )
                    val columnInitialDelay3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "initial_delay"
                        )
                    val columnIntervalDuration3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "interval_duration"
                        )
                    val columnFlexDuration3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "flex_duration"
                        )
                    val columnRunAttemptCount3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "run_attempt_count"
                        )
                    val columnBackoffPolicy3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "backoff_policy"
                        )
                    val columnBackoffDelayDuration3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "backoff_delay_duration"
                        )
                    val columnLastEnqueueTime3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "last_enqueue_time"
                        )
                    val columnMinimumRetentionDuration3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "minimum_retention_duration"
                        )
                    val columnScheduleRequestedAt3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "schedule_requested_at"
                        )
                    val columnRunInForeground3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "run_in_foreground"
                        )
                    val columnOutOfQuotaPolicy3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "out_of_quota_policy"
                        )
                    val columnPeriodCount3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "period_count"
                        )
                    val columnGeneration3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "generation"
                        )
                    val columnNextScheduleTimeOverride3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "next_schedule_time_override"
                        )
                    val columnNextScheduleTimeOverrideGeneration3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "next_schedule_time_override_generation"
                        )
                    val columnStopReason3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "stop_reason"
                        )
                    val columnTraceTag3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "trace_tag"
                        )
                    val columnBackoffOnSystemInterruptions3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "backoff_on_system_interruptions"
                        )

                    // Constraint column lookups for branch 4, later packed into Constraints in the
                    // same order as the other two branches.
                    val columnRequiredNetworkType3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "required_network_type"
                        )
                    val columnRequiredNetworkRequest3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "required_network_request"
                        )
                    val columnRequiresCharging3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "requires_charging"
                        )
                    val columnRequiresDeviceIdle3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "requires_device_idle"
                        )
                    val columnRequiresBatteryNotLow3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "requires_battery_not_low"
                        )
                    val columnRequiresStorageNotLow3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "requires_storage_not_low"
                        )
                    val columnTriggerContentUpdateDelay3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "trigger_content_update_delay"
                        )
                    val columnTriggerMaxContentDelay3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "trigger_max_content_delay"
                        )
                    val columnContentTriggers3 =
                        StatementUtils.getColumnIndexOrThrow(
                            stmtGetEligibleWorkForSchedulingWithContentUris2, "content_uri_triggers"
                        )

                    // With the LIMIT in place this list holds at most 200 entries.
                    val modelResult = mutableListOf<WorkSpec>()
                    // Loops until step reports no more rows or the limit is reached.
                    while (stmtGetEligibleWorkForSchedulingWithContentUris2.step()) {
                        val workSpecId =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getText(
                                columnId3
                            )
                        val workInfoState =
                            WorkTypeConverters.intToState(
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                    columnState3
                                ).toInt()
                            )
                        val className =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getText(
                                columnWorkerClassName3
                            )
                        val readText =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getText(
                                columnInputMergerClassName3
                            )
                        val readBlob =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getBlob(
                                columnInput3
                            )
                        val workData = WorkData.EMPTY
                        val deserializeData = AppUtils.deserializeData(
                            readBlob
                        )
                        val deserializeData2 =
                            AppUtils.deserializeData(
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getBlob(
                                    columnOutput3
                                )
                            )
                        val long4 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnInitialDelay3
                            )
                        val long5 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnIntervalDuration3
                            )
                        val long6 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnFlexDuration3
                            )
                        val int =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnRunAttemptCount3
                            ).toInt()
                        val backoffPolicy =
                            WorkTypeConverters.intToBackoffPolicy(
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                    columnBackoffPolicy3
                                ).toInt()
                            )
                        val long7 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnBackoffDelayDuration3
                            )
                        val long8 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnLastEnqueueTime3
                            )
                        val long9 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnMinimumRetentionDuration3
                            )
                        val long10 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnScheduleRequestedAt3
                            )
                        // Same run_in_foreground read as branch 1, stored under the same name.
                        val expedited =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnRunInForeground3
                            ).toInt() != 0
                        val outOfQuotaPolicy =
                            WorkTypeConverters.intToOutOfQuotaPolicy(
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                    columnOutOfQuotaPolicy3
                                ).toInt()
                            )
                        val int2 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnPeriodCount3
                            ).toInt()
                        val int3 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnGeneration3
                            ).toInt()
                        val long11 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnNextScheduleTimeOverride3
                            )
                        val int4 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnNextScheduleTimeOverrideGeneration3
                            ).toInt()
                        val int5 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnStopReason3
                            ).toInt()
                        // NULL-safe read of trace_tag, as in the other row-reading branches.
                        val text =
                            if (stmtGetEligibleWorkForSchedulingWithContentUris2.isNull(
                                    columnTraceTag3
                                )
                            ) {
                                null
                            } else {
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getText(
                                    columnTraceTag3
                                )
                            }
                        // NULL-safe read of backoff_on_system_interruptions before it is turned
                        // into a Boolean.
                        val int6 =
                            if (stmtGetEligibleWorkForSchedulingWithContentUris2.isNull(
                                    columnBackoffOnSystemInterruptions3
                                )
                            ) {
                                null
                            } else {
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                    columnBackoffOnSystemInterruptions3
                                ).toInt()
                            }

                        // null, false or true with the same rule as branch 0: null stays null and
                        // only 0 gives false.
                        val booleanOrNull = int6?.let { it != 0 }

                        val networkType =
                            WorkTypeConverters.intToNetworkType(
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                    columnRequiredNetworkType3
                                ).toInt()
                            )
                        val networkRequest =
                            WorkTypeConverters.bytesToNetworkRequest(
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getBlob(
                                    columnRequiredNetworkRequest3
                                )
                            )
                        val z3 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnRequiresCharging3
                            ).toInt() != 0
                        val z4 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnRequiresDeviceIdle3
                            ).toInt() != 0
                        val z5 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnRequiresBatteryNotLow3
                            ).toInt() != 0
                        val z6 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnRequiresStorageNotLow3
                            ).toInt() != 0
                        val long12 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnTriggerContentUpdateDelay3
                            )
                        val long13 =
                            stmtGetEligibleWorkForSchedulingWithContentUris2.getLong(
                                columnTriggerMaxContentDelay3
                            )
                        // The trigger set is decoded here even though this branch does not filter
                        // on it, so it may come from an empty blob.
                        val contentTriggers =
                            WorkTypeConverters.byteArrayToSetOfTriggers(
                                stmtGetEligibleWorkForSchedulingWithContentUris2.getBlob(
                                    columnContentTriggers3
                                )
                            )
                        // Nine positional arguments in the fixed Constraints order.
                        val constraints = Constraints(
                            networkRequest, networkType, z3, z4, z5, z6, long12, long13, contentTriggers
                        )
                        // Same WorkSpec argument order as branches 0 and 1.
                        modelResult.add(
                            WorkSpec(
                                workSpecId, workInfoState, className, readText, deserializeData, deserializeData2,
                                long4, long5, long6, constraints, int, backoffPolicy, long7, long8, long9, long10, expedited,
                                outOfQuotaPolicy, int2, int3, long11, int4, int5, text, booleanOrNull
                            )
                        )
                    }
                    // Leaves invoke with at most 200 specs; the statement is closed first.
                    return modelResult
                } finally {
                    // Closes the branch 4 statement on every path, including a failed bind.
                    stmtGetEligibleWorkForSchedulingWithContentUris2.close()
                }
            }

            5 -> {
                // Branch 5 sets schedule_requested_at to -1 on every row whose state is none of 2,
                // 3 or 5. Rows in those three states keep their current value.
                val stmtResetScheduledState2 = (p1 as SqlConnection).prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
                try {
                    // An UPDATE yields no rows, so a single step executes it, and the Boolean that
                    // step returns is not used.
                    stmtResetScheduledState2.step()
                    // The same connection goes to a_2.I only after the update has run, and the
                    // value of that call becomes the branch result. The statement is closed
                    // afterwards by finally, also if that call throws.
                    ru.evtatia.sdk.kassa.payments.api.a_2.I(p1)
                } finally {
                    stmtResetScheduledState2.close()
                }
            }

            6 -> {
                // Branch 6 ignores p1 and returns the Long 300 on every call.
                300L
            }

            7 -> {
                // Branch 7 casts p1 to a Map without checking key or value types, so a non-Map
                // argument fails here, then wraps it in a new MapWrapper on each call.
                MapWrapper(p1 as Map<Any?, Any?>)
            }

            8 -> {
                // Branch 8 returns its argument unchanged, null included.
                p1
            }

            9 -> {
                // Branch 9 follows the same builder steps as buildAuthState and
                // buildConfirmationHelpState, starting here from acceptTerms.i_2.a with 0 as the
                // last g_2 argument.
                val scope = p1 as ViewModelScope
                val initialState = ru.evtatia.sdk.auth.acceptTerms.i_2.a
                val builder = OutputBuilder(initialState)
                ru.evtatia.sdk.kassa.payments.model.mapper.h_2.P(
                    builder,
                    ru.evtatia.sdk.auth.acceptTerms.impl.g_2(scope, builder, null, 0)
                )
                // Read only after h_2.P has returned, as in the two helper methods.
                val state = builder.state
                val commands = builder.commands
                // The CollectedResult is this branch's value, with commands first and state
                // second, the same order the helpers use.
                CollectedResult(commands, state)
            }

            10 -> {
                // Branch 10 requires a k_2; any other type throws ClassCastException before the
                // when is reached.
                val event = p1 as ru.evtatia.sdk.auth.acceptTerms.k_2
                // An i_2 maps to f_2(false), a j maps to f_2(true), and any other k_2 throws d0_2.
                // A new k_2 subtype therefore needs its own case here to avoid that throw.
                when (event) {
                    is ru.evtatia.sdk.auth.acceptTerms.i_2 ->
                        ru.evtatia.sdk.auth.acceptTerms.presentation.f_2(false)
                    is ru.evtatia.sdk.auth.acceptTerms.j ->
                        ru.evtatia.sdk.auth.acceptTerms.presentation.f_2(true)
                    else -> throw d0_2()
                }
            }

            11 -> {
                // Branch 11 requires a boxed Byte. %02X prints two upper-case hex digits with a
                // leading zero, so 10 gives 0A and 127 gives 7F. For a negative Byte the formatter
                // uses its unsigned 8-bit value, so -1 gives FF and -128 gives 80.
                val byte = p1 as Byte
                "%02X".format(byte)
            }

            12 -> {
                // Branches 12 to 25 come in pairs. Each even index takes an ApiErrorBodyResponse
                // and turns it into a failure with ApiErrorMapper.toFailure, and each odd index
                // takes a ProcessApiResponseBody. Both kinds pass through c_2.i and are wrapped in
                // a FailureResult.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ApiErrorMapper.toFailure(p1 as ApiErrorBodyResponse))
                FailureResult<Any>(failure)
            }

            13 -> {
                val body = p1 as ProcessApiResponseBody
                // The odd branches build a ProcessingRequestFailure from body.retryAfter alone; no
                // other field of the body is read.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ProcessingRequestFailure(body.retryAfter))
                FailureResult<Any>(failure)
            }

            14 -> {
                // Same code as branch 12. Passing a ProcessApiResponseBody to any even branch
                // fails at the cast.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ApiErrorMapper.toFailure(p1 as ApiErrorBodyResponse))
                FailureResult<Any>(failure)
            }

            15 -> {
                val body = p1 as ProcessApiResponseBody
                // Same code as branch 13; an ApiErrorBodyResponse passed here fails at the cast.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ProcessingRequestFailure(body.retryAfter))
                FailureResult<Any>(failure)
            }

            16 -> {
                // Branches 16 and 17 continue the even and odd pattern unchanged.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ApiErrorMapper.toFailure(p1 as ApiErrorBodyResponse))
                FailureResult<Any>(failure)
            }

            17 -> {
                val body = p1 as ProcessApiResponseBody
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ProcessingRequestFailure(body.retryAfter))
                FailureResult<Any>(failure)
            }

            18 -> {
                // Branches 18 and 19 keep the same pairing, so which body type is accepted depends
                // only on whether caseIndex is even.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ApiErrorMapper.toFailure(p1 as ApiErrorBodyResponse))
                FailureResult<Any>(failure)
            }

            19 -> {
                val body = p1 as ProcessApiResponseBody
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ProcessingRequestFailure(body.retryAfter))
                FailureResult<Any>(failure)
            }

            20 -> {
                // Branches 20 to 23 repeat the pattern with no differences in code.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ApiErrorMapper.toFailure(p1 as ApiErrorBodyResponse))
                FailureResult<Any>(failure)
            }

            21 -> {
                val body = p1 as ProcessApiResponseBody
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ProcessingRequestFailure(body.retryAfter))
                FailureResult<Any>(failure)
            }

            22 -> {
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ApiErrorMapper.toFailure(p1 as ApiErrorBodyResponse))
                FailureResult<Any>(failure)
            }

            23 -> {
                val body = p1 as ProcessApiResponseBody
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ProcessingRequestFailure(body.retryAfter))
                FailureResult<Any>(failure)
            }

            24 -> {
                // Branches 24 and 25 close the paired range; index 26 already takes a
                // ViewModelScope instead.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ApiErrorMapper.toFailure(p1 as ApiErrorBodyResponse))
                FailureResult<Any>(failure)
            }

            25 -> {
                val body = p1 as ProcessApiResponseBody
                // The retryAfter value is copied into ProcessingRequestFailure before c_2.i is
                // applied, as in every odd branch.
                val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ProcessingRequestFailure(body.retryAfter))
                FailureResult<Any>(failure)
            }

            26 -> {
                // Branch 26 requires a ViewModelScope; the builder work happens in buildAuthState.
                buildAuthState(p1 as ViewModelScope)
            }

            27 -> {
                // Branch 27 requires a String, so a null or non-String p1 fails at this cast.
                val item = p1 as String
                formatBulletLine(item)
            }

            28 -> {
                // Branch 28 requires a ViewModelScope and delegates to buildConfirmationHelpState.
                buildConfirmationHelpState(p1 as ViewModelScope)
            }

            else -> {
                // Any caseIndex outside 0 to 28 lands here, so p1 must also be a ViewModelScope
                // for those values.
                val scope = p1 as ViewModelScope
                val stateHolder = scope.stateHolder
                val effectHandler = scope.effectHandler
                // The scope's stateHolder and effectHandler are passed together with 0 to a_2, and
                // the object created by that call is what invoke returns.
                ru.evtatia.sdk.auth.confirmationHelp.impl.a_2(stateHolder, effectHandler, 0)
            }
        }
    }
}
