/*
 * Queues SDK events of many kinds, turns them into check-in requests and sends each one through
 * networkHost, with the current phase kept in the state flow. runStep is the entry point. It
 * checks whether there is work to do and cancels or keeps the timers. It then either schedules a
 * jittered DelayedStepTask (ScheduledState), or switches to ActiveState and builds a
 * BackgroundPayload, FullPayload or PingPayload based on the screen state and whether a launch has
 * happened. sendRequest stores the request in state and sends it. On success it prunes
 * acknowledged clickstream events, returns to IdleState, and then either asks for another refresh
 * or arms a session timeout. On a retryable failure it enters RetryState with a doubling delay.
 */
package ru.fp.sdk.corext

import actions.ProductInfoAction
import android.os.SystemClock
import app.spay.SendFailureTask
import java.util.LinkedList
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import strings.ByteCollector
import timeout.SessionTimeoutTask
import tracking.ContextHolder
import app.ui.ContentParams

/**
 * Collects queued SDK events, builds check-in requests from them and sends them through
 * [networkHost], scheduling delayed and retried sends through [state].
 */
class PaymentStateMachine(
    val api: PaymentStateStore,
    val settings: ContentParams,
    val scope: ScopedLauncher,
    val repository: StateHolder2,
    val analytics: ItemStore,
    val networkHost: suspend (CheckInRequest) -> SendResult,
) {

  /**
   * Lowered by one, never below zero, after each successful non-ping send, and raised by
   * raiseRetryCount. countPendingItems passes it along with the queue counts.
   */
  val retryCounter = MutableStateFlow(0)
  /**
   * Clickstream events waiting for acknowledgement, plus sentIds of recently sent ids. Every
   * payload carries its snapshot(), and sendRequest prunes it after a successful send.
   */
  val pendingItems = ClickstreamCollector(1)

  // Queues drained when a request is built.
  val launchInfos = LinkedList<LaunchInfo>()
  /**
   * Each entry is one product list for one request. runStep sends an empty list as null.
   */
  val productLists = LinkedList<List<Any?>>()
  val consentUpdates = LinkedList<ConsentUpdate>()
  val errorReports = LinkedList<ErrorReport>()
  val amounts = LinkedList<AmountInfo>()
  val selections = LinkedList<SelectionInfo>()
  /**
   * userActions, messages, productBatches, impressions, viewBatches and logs are emptied
   * completely into a single request. Most other queues give up only their head entry per request.
   */
  val userActions = LinkedList<Any?>()
  val viewBatches = LinkedList<List<Any?>>()
  val orderInfos = LinkedList<OrderInfo>()
  val deliveryInfos = LinkedList<DeliveryInfo>()
  val userInfos = LinkedList<UserInfo>()
  val messages = LinkedList<Any?>()
  val flags = LinkedList<Boolean>()
  val themeInfos = LinkedList<ThemeInfo>()
  val deviceInfos = LinkedList<DeviceInfo>()
  val productBatches = LinkedList<ProductBatch>()
  val screens = LinkedList<ScreenInfo>()
  val navigationEvents = LinkedList<NavigationEvent>()
  val impressions = LinkedList<Any?>()
  val forms = LinkedList<FormInfo>()
  val carts = LinkedList<CartInfo>()
  val discounts = LinkedList<DiscountInfo>()
  /**
   * widgetEvents, sheetEvents and bannerEvents count toward countPendingItems and can let a
   * background step proceed in runStep. When a request is built, any entry found in them makes
   * runStep throw ClassCastException.
   */
  val widgetEvents = LinkedList<Any>()
  val sheetEvents = LinkedList<Any>()
  val bannerEvents = LinkedList<Any>()
  val networkInfos = LinkedList<NetworkInfo>()
  val logs = LinkedList<Any?>()
  /**
   * viewportSizes and screenSizes give up one head pair each per full request. Background and ping
   * requests leave them untouched.
   */
  val viewportSizes = LinkedList<Pair<Any?, Any?>>()
  val screenSizes = LinkedList<Pair<Any?, Any?>>()

  /**
   * lastResult and pendingResult are single slots. Each adds 1 to the pending count while
   * non-null, and a full request takes and clears both with getAndUpdate.
   */
  val lastResult = MutableStateFlow<CheckoutResult?>(null)
  val pendingResult = MutableStateFlow<PendingCheckoutResult?>(null)
  /**
   * Supplies the sessionId and deviceId put into every payload. Its track() returns the navigation
   * event and screen that the payload carries.
   */
  val throttle = ContextHolder(7)

  val mutex = sf.c_2()

  /**
   * The phase is one of IdleState, ScheduledState (holds the delayed step's job), RetryState
   * (holds the backoff delay and job) or ActiveState (send in progress). All four carry the
   * launched flag that runStep reads.
   */
  val state = MutableStateFlow<CheckInState>(IdleState(0))
  val isBusy = MutableStateFlow(false)
  /**
   * Holds the session-timeout job started after a successful send that leaves nothing pending.
   * Swapping it with getAndUpdate cancels the previous job. runStep clears and cancels it unless
   * keepTimer is set.
   */
  val activeJob = MutableStateFlow<Job?>(null)

  /**
   * Gathers the sizes of the queues that signal follow-up work and one flag per filled result
   * slot. When includeRetry is set, it also adds the largest number of unsent events found in any
   * single key group of pendingItems. Example: group A has three events, one of whose ids is in
   * sentIds, so it counts 2; group B has one unsent event, so it counts 1; retryItemsSize is 2.
   * With no events, maxOfOrNull returns null and the ?: makes it 0.
   */
  fun countPendingItems(includeRetry: Boolean): Int {
    val retryCount = retryCounter.value
    val errorCount = errorReports.size
    val deliveryCount = deliveryInfos.size
    val pendingFlag = if (pendingResult.value == null) 0 else 1
    val lastFlag = if (lastResult.value != null) 1 else 0
    val screenCount = screens.size
    val widgetCount = widgetEvents.size
    val sheetCount = sheetEvents.size
    val bannerCount = bannerEvents.size
    val networkCount = networkInfos.size
    val retryItemsSize =
        if (includeRetry) {
          // Converted to a set so the membership test below does not rescan the list for each
          // event.
          val pendingId = pendingItems.sentIds.value.toSet()
          pendingItems.events.value
              .groupBy { it.getKey() }
              .maxOfOrNull { (_, pendingInvoices) ->
                pendingInvoices.count { pendingInvoice ->
                  pendingInvoice.id() !in pendingId
                }
              }
              ?: 0
        } else {
          0
        }

    // The ten counts and retryCount go to a_2.O. sendRequest treats a result above zero as
    // remaining work, and runStep uses the result (with includeRetry false) to scale its delay.
    return ru.evtatia.sdk.kassa.payments.api.a_2.O(
        intArrayOf(
            errorCount,
            deliveryCount,
            pendingFlag,
            lastFlag,
            screenCount,
            widgetCount,
            sheetCount,
            bannerCount,
            networkCount,
            retryItemsSize,
        ),
        retryCount,
    )
  }

  /**
   * Sends one request and reacts to the outcome. Success prunes events and returns to idle. A
   * non-retryable failure hands off to SendFailureTask. A retryable failure enters RetryState.
   * With updateState, the request is first stored in the current phase without changing that
   * phase; IdleState is kept as it is.
   */
  suspend fun sendRequest(request: CheckInRequest, updateState: Boolean) {
    if (updateState) {
      // runStep passes false when resending a request already held in state, and true for a
      // request it just built while in ActiveState, so that state then holds it for a later
      // resend.
      state.update { current ->
        when (current) {
          is IdleState -> current
          is ScheduledState -> ScheduledState(current.launched, request, current.job)
          is RetryState ->
              RetryState(current.launched, current.forced, request, current.delayMs, current.job)
          is ActiveState -> ActiveState(current.launched, current.forced, request, current.delayMs)
        }
      }
    }
    val result = networkHost(request)
    if (result.success) {
      // A successful ping leaves retryCounter alone. Any other success lowers it by one, never
      // below zero.
      if (request.payload !is PingPayload) {
        retryCounter.update { current -> (current - 1).coerceAtLeast(0) }
      }
      val events = request.payload.events()
      val sentIds = pendingItems.sentIds
      if (!events.isNullOrEmpty()) {
        val ids = events.map { it.id() }
        // Known ids are the ids just sent plus those already in sentIds, so events acknowledged by
        // an earlier send are pruned too.
        val known = (ids + sentIds.value).toSet()
        val dropped = LinkedHashSet<String>()
        // Drops acknowledged events; within a key group only the newest one may stay.
        pendingItems.events.update { current ->
          if (current.isEmpty()) {
            current
          } else {
            val remaining = ArrayList<ClickstreamEvent>()
            // Worked example: group K is sorted by EventOrder(0) into e1, e2, e3, and e1 and e3
            // are known, but e3 is not removable. e1 is dropped, while e2 and e3 stay. A group of
            // one is handled like a newest event.
            for ((_, group) in current.groupBy { it.getKey() }) {
              if (group.size == 1) {
                val event = group.first()
                if (event.id() in known && event.isRemovable()) {
                  dropped.add(event.id())
                  continue
                }
                remaining.add(event)
                continue
              }
              // EventOrder(0) decides which event counts as the newest: the last one after
              // sorting.
              val sorted = group.sortedWith(EventOrder(0))
              val latest = sorted.last()
              for (older in sorted.dropLast(1)) {
                if (older.id() in known) {
                  dropped.add(older.id())
                  continue
                }
                remaining.add(older)
              }
              if (latest.id() in known && latest.isRemovable()) {
                dropped.add(latest.id())
                continue
              }
              remaining.add(latest)
            }
            remaining
          }
        }
        // Rebuilds sentIds with this request's ids first, then the earlier ids, with duplicates
        // removed and the pruned ids excluded. The list goes to zb.n_2.Q0 together with 500.
        sentIds.update { current ->
          zb.n_2.Q0(500, (ids + current).distinct().filter { it !in dropped })
        }
      }
      // State returns to IdleState before counting, so any follow-up refresh starts from idle.
      state.value = IdleState()
      val pending = countPendingItems(true)
      // Work remains: a message is logged, then mask 7 asks for a refresh with force, takeFirst
      // and hold all false, so RefreshTask gets three false flags.
      if (pending > 0) {
        val builder = StringBuilder()
        val bs =
            byteArrayOf(
                83, 12, 115, -123, 68, 69, -69, 123, 75, 103, 94, -91, -14, 32, -53, 100, 119, 85,
                -99, 105, -59, 3, 75, 31, 108, -41, -15, -67, 108, 49, 34, 94, 32, -5, -54, 105,
                115, -121, 44, 12, 101, -97, 72, 118, 110, -10, 3, 105, 100, 50, 90, 21, 32, 43,
                -26, -24, 21,
            )
        val steps = listOf(3, 3, 4, 2, 2, 4, 3, 3, 3, 3, 3, 3, 3, 4)
        val collected = ArrayList<Byte>()
        var index = 0
        var step = 0
        // The message text is made of bytes from bs, picked at the index returned by
        // ByteCollector.append and then moved on by the next value in steps. The pending count is
        // appended after it.
        while (index < 57) {
          index = ByteCollector.append(bs[index], collected, index, 1)
          if (step < steps.size) {
            index += steps[step]
            step++
          }
        }
        val builder1 = builder.append(String(collected.toByteArray(), Charsets.UTF_8)).append(pending)
        val bs1 =
            byteArrayOf(
                32, -29, 110, 71, 109, 126, 12, -56, -53, 111, -110, 99, 114, 68, 17, 101, -66,
                -120, -79, -1, 32, -24, 71, -29, 112, -113, 92, 97, -79, -21, 99, 44, 89, -46, 115,
                107, -64, 84, -36, -3, 101, 73, 42, 118, 116, -48, 64, -50, 115, 14, 12,
            )
        val steps1 = listOf(3, 4, 2, 2, 4, 3, 2, 2, 4, 4, 3, 3, 2)
        val collected1 = ArrayList<Byte>()
        var index1 = 0
        var step1 = 0
        while (index1 < 51) {
          index1 = ByteCollector.append(bs1[index1], collected1, index1, 1)
          if (step1 < steps1.size) {
            index1 += steps1[step1]
            step1++
          }
        }
        Logger.log(
            TAG,
            12,
            builder1.append(String(collected1.toByteArray(), Charsets.UTF_8)).toString(),
            null,
        )
        requestRefresh(this, false, 7)
        return
      }
      // Nothing pending: a message built the same way is logged, and a session timeout may be
      // armed.
      val bs =
          byteArrayOf(
              83, 54, -72, 68, 122, -31, 75, -56, 41, 122, 32, 64, -73, 58, -120, 115, 75, -12, 33,
              -106, 101, 58, 60, 48, 110, -10, 28, 111, 11, 116, -98, -30, -126, 32, 103, -82, 97,
              -96, 84, -114, 108, -29, 87, -60, -100, 108, -35, -13, 32, -100, 20, -63, 100, -53,
              37, 97, 15, 43, 114, 67, 116, 35, 35, -39, -65, 97, -124, 111,
          )
      val steps = listOf(2, 2, 3, 4, 4, 3, 4, 3, 2, 3, 4, 2, 3, 2, 4, 4, 2)
      val collected = ArrayList<Byte>()
      var index = 0
      var step = 0
      while (index < 68) {
        index = ByteCollector.append(bs[index], collected, index, 1)
        if (step < steps.size) {
          index += steps[step]
          step++
        }
      }
      Logger.log(TAG, 12, String(collected.toByteArray(), Charsets.UTF_8), null)
      val timeoutJob = activeJob
      // The timeout is started only when the screen is not in the background and the config has
      // sessionTimeoutMs; otherwise the stored job becomes null.
      val job =
          if (repository.screenState.value !is BackgroundScreen) {
            api.config.value.sessionTimeoutMs?.let { timeoutMs ->
              scope.launch(block = SessionTimeoutTask(timeoutMs, this, null))
            }
          } else {
            null
          }
      // Swaps in the new job, or null, and cancels the previous one, so at most one timeout job is
      // held.
      timeoutJob.getAndUpdate { job }?.cancel(null)
      return
    }
    // Non-retryable failure: SendFailureTask runs through scope.execute, and state is not changed
    // here.
    if (!result.retryable) {
      scope.execute(SendFailureTask(this, null, 10))
      return
    }
    val current = state.value
    // A retry is planned when no launch has happened yet, the step is forced, the app is flagged
    // as foreground, or the screen is in the background. Otherwise the failure leaves state as it
    // is.
    val shouldRetry = !current.isLaunched() || current.isForced()
    val foreground = settings.foreground.value
    val background = repository.screenState.value is BackgroundScreen
    if (shouldRetry || foreground || background) {
      state.update { previous ->
        val forced = previous.isForced()
        val previousDelay: Long? =
            when (previous) {
              is IdleState, is ScheduledState -> null
              is RetryState -> previous.delayMs
              is ActiveState -> previous.delayMs
            }
        // Backoff doubles the previous delay, capped at 30 s.
        val nextDelay = previousDelay?.let { (it * 2L).coerceAtMost(30000L) }
        // The first retry waits 4000 ms. Later ones, coming from RetryState or from an ActiveState
        // that kept its delay, go 8000, 16000, then 30000, because 32000 is capped, and stay at
        // 30000.
        val delayMs = nextDelay ?: 4000L
        // The delayed task is launched with true as its third argument, and its job is stored in
        // the new RetryState alongside the delay.
        val job = scope.launch(block = DelayedStepTask(delayMs, this, true, null))
        RetryState(previous.isLaunched(), forced, request, delayMs, job)
      }
    }
  }

  /**
   * Never lowers the counter. Example: if the counter is 2, value 5 makes it 5, while value 1
   * leaves it at 2.
   */
  fun raiseRetryCount(value: Int) {
    retryCounter.update { current -> maxOf(current, value) }
  }

  companion object {
    @JvmField val TAG: String

    /**
     * TAG is built once, when the class loads, from bs and steps, and is the log tag for every
     * message in this class.
     */
    init {
      val bs =
          byteArrayOf(
              68, -64, 108, 115, 97, 38, 103, -51, 72, 116, 36, 105, -68, 85, 97, -61, 124, 67, -79,
              -123, -85, 104, 111, 19, 14, -80, -14, 108, 38, -45, 45, 5, 108, -62, -65, 92, 87,
              101, 58, 47, 98, -85, 99, -99, -55, 47, 15, 116, -26, 94, 111, 105, 25, -15, 114,
              -41, 92, -112, 67, -47, 107, -96, 46, 97, -97, -6, 99, -74, -10, -87, -45, 104, -18,
              -104, -66, 101, 63, -22,
          )
      val steps = listOf(3, 4, 4, 2, 4, 4, 4, 4, 4, 4, 2, 3, 3, 4, 2, 4, 3, 2)
      val collected = ArrayList<Byte>()
      var index = 0
      var step = 0
      // Each kept byte is followed by a skipped run whose length comes from steps.
      while (index < 78) {
        index = ByteCollector.append(bs[index], collected, index, 1)
        if (step < steps.size) {
          index += steps[step]
          step++
        }
      }
      TAG = String(collected.toByteArray(), Charsets.UTF_8)
    }

    /**
     * Advances the state machine by one step. force marks the step as forced. allowRestart lets a
     * pending RetryState be replaced. keepTimer leaves the session timeout running and sends a
     * ping flagged with it. immediate skips the delayed schedule and sends at once.
     */
    @JvmStatic
    suspend fun runStep(
        machine: PaymentStateMachine,
        force: Boolean,
        allowRestart: Boolean,
        keepTimer: Boolean,
        immediate: Boolean,
    ) {
      val stateFlow = machine.state
      val holder = machine.repository
      val value = stateFlow.value
      // A step is forced if the caller asks for it or the current state already carries the forced
      // flag.
      val forced = force || value.isForced()
      val launched = value.isLaunched()
      // Before any launch, a step needs clickstream events (queued or in the stored request) and a
      // screen (queued or in the stored request). It also needs either a non-background screen, or
      // a queued widget, sheet or network entry. Otherwise it logs at level 4 and stops.
      if (!launched) {
        val events = value.request()?.payload?.events()
        var hasWork = false
        if (machine.pendingItems.events.value.isNotEmpty() || !events.isNullOrEmpty()) {
          val screen = value.request()?.payload?.screen()
          hasWork =
              (machine.screens.isNotEmpty() || screen != null) &&
                  (holder.screenState.value !is BackgroundScreen ||
                      machine.widgetEvents.isNotEmpty() ||
                      machine.sheetEvents.isNotEmpty() ||
                      machine.networkInfos.isNotEmpty())
        }
        if (!hasWork) {
          val bs =
              byteArrayOf(
                  67, -18, -85, 97, 50, -105, 18, 59, 110, 40, 97, 30, 110, 86, 62, 111, -7, -85,
                  55, 54, 116, 93, -62, 71, 41, 32, -76, 10, 115, 94, -73, 101, -89, 22, -68, 110,
                  48, -118, 100, 49, 30, 32, -26, -51, 102, -56, -2, 6, -8, 105, 66, 19, 64, -10,
                  114, -50, -88, 69, 115, -85, -30, 81, 116, 100, 26, -65, 32, 8, 103, -62, 35, 112,
                  -104, -121, 97, -6, -21, 57, -19, 99, -114, 120, -1, -28, 107, 95, -128, 101,
                  -84, -18, -76, 116, 42, -48, 17, 44, 8, -86, 28, -64, 32, -74, 110, 119, -13, 73,
                  3, 97, 10, 26, -65, 105, 125, -32, -18, 116, 108, 16, -44, -41, 105, -26, 48,
                  110, 110, 97, -49, 103, -121, 13, 92, 58, 32, 52, 26, -43, 102, -43, 104, -13,
                  111, 76, 48, 19, 114, 101, 86, 32, -46, 127, 98, 82, 109, 5, -1, -83, 111, -83,
                  -98, -54, 114, 8, -111, -108, 101, 101, 23, 107, 52, 32, 96, -108, 100, -34, 28,
                  -61, -68, 97, -82, 79, 122, 105, 116, 61, -23, -89, -105, 97, -100, -39, -54, -57,
              )
          val steps =
              listOf(
                  2, 4, 3, 2, 4, 4, 2, 2, 3, 2, 2, 2, 4, 4, 3, 3, 3, 4, 2, 4, 4, 2, 3, 3, 4, 2, 3,
                  3, 3, 4, 2, 3, 4, 3, 3, 3, 2, 4, 3, 3, 4, 3, 2, 4, 4, 4, 4,
              )
          val collected = ArrayList<Byte>()
          var index = 0
          var step = 0
          while (index < 192) {
            index = ByteCollector.append(bs[index], collected, index, 1)
            if (step < steps.size) {
              index += steps[step]
              step++
            }
          }
          Logger.log(TAG, 4, String(collected.toByteArray(), Charsets.UTF_8), null)
          return
        }
      }
      // A first launch is logged as a debug message before any timers are touched.
      if (!launched) {
        val bs =
            byteArrayOf(
                83, -16, -95, 57, -121, 101, 47, 31, -6, -127, 110, 100, 73, -94, 100, -11, 27, 51,
                105, 33, 34, 86, 110, 115, -54, -128, 110, 103, 39, -120, 7, -88, 32, -28, -13, 102,
                72, 55, 13, 24, 105, -108, -121, 114, 56, 54, 101, 115, -15, 34, -108, 116, 5,
                -117, -22, -40, 32, -25, 87, -17, 112, -103, -7, -36, 97, -123, -44, -63, 99, -37,
                89, 34, -104, 107, -15, -64, -56, -39, 101, -26, 122, -122, 75, 116, 115, 37, 88,
            )
        val steps = listOf(4, 4, 3, 3, 3, 4, 4, 2, 4, 2, 3, 3, 4, 3, 3, 3, 4, 4, 4, 3)
        val collected = ArrayList<Byte>()
        var index = 0
        var step = 0
        while (index < 87) {
          index = ByteCollector.append(bs[index], collected, index, 1)
          if (step < steps.size) {
            index += steps[step]
            step++
          }
        }
        Logger.debug(TAG, String(collected.toByteArray(), Charsets.UTF_8), true)
      }
      // A pending retry is kept unless allowRestart is set. With force, only its forced flag is
      // turned on, and its request, delay and job are kept. Without force, nothing more happens
      // and the retry job stays in charge.
      if (value is RetryState && !allowRestart) {
        val bs =
            byteArrayOf(
                82, 47, -51, 101, 75, 80, 116, -96, -80, 114, 65, -123, -69, 121, 59, -28, 32, 126,
                -16, -63, -99, 97, 56, -94, 108, 82, 32, -123, -62, 114, -87, 18, 101, -87, 109, 68,
                97, 75, -82, 33, 12, 100, 120, -24, 121, -29, 86, 9, 32, -73, 32, 54, 102, 115, -25,
                -99, 99, -21, -40, -35, 104, -124, 27, 101, 54, 90, 100, -22, -9, 117, 87, 30, 108,
                -24, 93, -13, -45, 101, -71, 44, -26, 100, 44, 32, 115, 107, 105, 112, 112, 105,
                110, 103, 32, 110, 101, 119, 32, 108, 97, 117, 110, 99, 104,
            )
        val steps = listOf(2, 2, 2, 3, 2, 4, 2, 4, 2, 3, 4, 2, 3, 4, 2, 3, 2, 2, 2, 2, 4, 3)
        val collected = ArrayList<Byte>()
        var index = 0
        var step = 0
        while (index < 103) {
          index = ByteCollector.append(bs[index], collected, index, 1)
          if (step < steps.size) {
            index += steps[step]
            step++
          }
        }
        Logger.log(TAG, 12, String(collected.toByteArray(), Charsets.UTF_8), null)
        if (force) {
          stateFlow.value = RetryState(value.launched, true, value.request, value.delayMs, value.job)
          return
        }
      } else {
        (value as? ScheduledState)?.job?.cancel(null)
        if (!keepTimer) {
          machine.activeJob.getAndUpdate { null }?.cancel(null)
        }
        // An unforced step stops here with a log message when the app is not flagged as foreground
        // and the screen is not in the background. The timers cancelled above stay cancelled.
        if (!forced) {
          val foreground = machine.settings.foreground.value
          val background = holder.screenState.value is BackgroundScreen
          if (!foreground && !background) {
            val bs =
                byteArrayOf(
                    67, 51, -61, -113, 97, -93, -121, 23, -92, 110, 6, 1, 110, -25, -103, 111, -92,
                    -121, 116, 35, -18, 74, 89, 32, -23, 96, 115, 60, -115, -35, 101, 90, 105, -110,
                    110, 53, -119, 100, -39, 117, 53, -102, 32, -16, -109, -78, -83, 112, -125, -25,
                    49, 84, 97, 81, -117, -94, 99, -127, 18, -109, 73, 107, -18, 70, 29, 97, 93, 96,
                    103, -99, 119, 34, 101, -14, -76, -86, 44, 114, 120, -10, 32, -120, 26, 110,
                    -115, -88, -30, 65, 111, -22, -21, 36, 123, 116, -94, 37, 32, -1, 55, 105, -71,
                    -113, -26, -69, 110, -101, -72, 32, 53, -35, -91, 102, -74, 120, -20, 67, 111,
                    -39, 4, 109, -94, 114, 91, 107, 10, -47, 101, -91, -19, -85, -119, 103, 77,
                    -106, 71, 114, -39, 85, 1, -100, 111, -50, 50, -5, 29, 117, -90, -15, 73, 42,
                    110, 21, 4, 77, -33, 100, -78, -23, 32, -58, -27, 36, 111, 97, 33, 114, -18, -25,
                    86, 32, -14, 87, -121, -5, 98, -59, -25, -30, 97, 39, 100, 99, -66, 17, -96, 107,
                    -102, 4, 103, 28, 114, 69, 114, -26, -24, -74, -54, 111, 117, 110, 100, 32, 97,
                    99, 116, 105, 118, 101,
                )
            val steps =
                listOf(
                    3, 4, 2, 2, 2, 4, 2, 3, 3, 2, 4, 4, 4, 3, 4, 3, 2, 3, 3, 3, 2, 4, 4, 2, 2, 4,
                    2, 3, 4, 4, 4, 4, 3, 4, 4, 4, 4, 2, 3, 2, 3, 4, 3, 2, 3, 2, 3, 4,
                )
            val collected = ArrayList<Byte>()
            var index = 0
            var step = 0
            while (index < 208) {
              index = ByteCollector.append(bs[index], collected, index, 1)
              if (step < steps.size) {
                index += steps[step]
                step++
              }
            }
            Logger.log(TAG, 12, String(collected.toByteArray(), Charsets.UTF_8), null)
            return
          }
        }
        // Delay example: nextDouble 0.5 gives a base of 4000. With pending 1, it becomes 4000 ×
        // 1/2 = 2000 ms. With pending 3 and nextDouble 0.9, the base is 5600 × 3/4 = 4200, which
        // is capped to 4000. With pending 0 the product is 0, which rises to 100 ms.
        if (!immediate && !forced && !keepTimer) {
          val pending = machine.countPendingItems(false)
          // Jittered delay, scaled by the share of pending work.
          val delayMs =
              (((Jitter.random.nextDouble() * 4000L - 2000L).roundToLong() + 4000L) *
                      (pending.toDouble() / (pending + 1)))
                  .roundToLong()
                  .coerceIn(100L, 4000L)
          // The new ScheduledState keeps the launched flag and any stored request. Its job later
          // runs the step again through DelayedStepTask with false.
          stateFlow.update { current ->
            val job = machine.scope.launch(block = DelayedStepTask(delayMs, machine, false, null))
            ScheduledState(launched, current.request(), job)
          }
        } else {
          // ActiveState keeps the RetryState delay, so a further retryable failure continues the
          // backoff from that value instead of restarting at 4000 ms.
          stateFlow.update { current ->
            val delay = if (current is RetryState) current.delayMs else null
            ActiveState(launched, forced, current.request(), delay)
          }
          // A request already held in state is resent unchanged, with updateState false because
          // ActiveState already carries it.
          val pendingRequest = machine.state.value.request()
          if (pendingRequest != null) {
            machine.sendRequest(pendingRequest, false)
          } else {
            // After a launch, and without keepTimer, a full or background request is built.
            // Otherwise a ping is sent.
            val launchedNow = machine.state.value.isLaunched()
            if (launchedNow && !keepTimer) {
              val request: CheckInRequest
              // Background screen: a smaller payload with events, ids, timestamps, screen, one
              // error report, network info and a navigation event.
              if (machine.repository.screenState.value is BackgroundScreen) {
                val events = machine.pendingItems.snapshot()
                val sessionId = machine.throttle.sessionId.value
                val deviceId = machine.throttle.deviceId.value
                val timestamps =
                    Timestamps(
                        SystemClock.uptimeMillis(),
                        SystemClock.elapsedRealtimeNanos(),
                        System.currentTimeMillis(),
                    )
                // The next queued navigation event, or null, goes to track, which returns the
                // event and screen to send.
                val tracked = machine.throttle.track(machine.navigationEvents.removeFirstOrNull(), null)
                val navigationEvent = tracked.first
                val screen = tracked.second
                // Any queued entry of these kinds is rejected.
                if (machine.widgetEvents.removeFirstOrNull() != null) {
                  throw ClassCastException()
                }
                if (machine.sheetEvents.removeFirstOrNull() != null) {
                  throw ClassCastException()
                }
                if (machine.bannerEvents.removeFirstOrNull() != null) {
                  throw ClassCastException()
                }
                val networkInfo = machine.networkInfos.removeFirstOrNull()
                val errorReport = machine.errorReports.removeFirstOrNull()
                val payload =
                    BackgroundPayload(
                        events,
                        sessionId,
                        deviceId,
                        timestamps,
                        screen,
                        errorReport,
                        networkInfo,
                        navigationEvent,
                    )
                request = CheckInRequest(payload, emptyList())
              } else {
                // Foreground: a full payload that drains one head entry from most queues and all
                // entries from the list-style queues.
                var consentState: ConsentState? = null
                val launchInfo = machine.launchInfos.removeFirstOrNull()
                val events = machine.pendingItems.snapshot()
                val sessionId = machine.throttle.sessionId.value
                val productList = machine.productLists.removeFirstOrNull()
                val products =
                    if (productList != null) (if (productList.isEmpty()) null else productList)
                    else null
                val consent = machine.consentUpdates.removeFirstOrNull()
                val errorReport = machine.errorReports.removeFirstOrNull()
                // A PendingSelection at the head is held back until a consent update goes out in
                // the same request. It stays queued until then.
                val selection =
                    if (machine.selections.firstOrNull() is PendingSelection && consent == null) null
                    else machine.selections.removeFirstOrNull()
                val amount = machine.amounts.removeFirstOrNull()
                val actions =
                    if (machine.userActions.isEmpty()) null
                    else machine.userActions.toList().also { machine.userActions.clear() }
                val messages =
                    if (machine.messages.isEmpty()) null
                    else machine.messages.toList().also { machine.messages.clear() }
                val batches =
                    if (machine.productBatches.isEmpty()) null
                    else machine.productBatches.toList().also { machine.productBatches.clear() }
                // When any batches were queued, each batch's items go through zb.s_2.U with
                // batchItems, and one ProductBatch wraps the result. Otherwise the payload gets
                // null.
                val batchItems: ArrayList<Any?>?
                if (batches != null) {
                  batchItems = ArrayList()
                  for (batch in batches) {
                    zb.s_2.U(batch.items, batchItems)
                  }
                } else {
                  batchItems = null
                }
                val productBatch = if (batchItems != null) ProductBatch(batchItems) else null
                val deviceId = machine.throttle.deviceId.value
                val orderInfo = machine.orderInfos.removeFirstOrNull()
                val deliveryInfo = machine.deliveryInfos.removeFirstOrNull()
                val userInfo = machine.userInfos.removeFirstOrNull()
                val cartInfo = machine.carts.removeFirstOrNull()
                // Both result slots are read and cleared in one step each, so every result is sent
                // at most once.
                val pendingCheckoutResult = machine.pendingResult.getAndUpdate { null }
                val checkoutResult = machine.lastResult.getAndUpdate { null }
                val flag = machine.flags.removeFirstOrNull()
                val form = machine.forms.removeFirstOrNull()
                val theme = machine.themeInfos.removeFirstOrNull()
                val device = machine.deviceInfos.removeFirstOrNull()
                val tracked = machine.throttle.track(machine.navigationEvents.removeFirstOrNull(), null)
                val navigationEvent = tracked.first
                val screen = tracked.second
                val impressions = machine.impressions.toList().takeIf { it.isNotEmpty() }
                if (impressions != null) {
                  machine.impressions.clear()
                }
                val nonEmptyImpressions =
                    if (impressions != null && impressions.isNotEmpty()) impressions else null
                val timestamps =
                    Timestamps(
                        SystemClock.uptimeMillis(),
                        SystemClock.elapsedRealtimeNanos(),
                        System.currentTimeMillis(),
                    )
                val discount = machine.discounts.removeFirstOrNull()
                // Any queued entry of these kinds is rejected.
                if (machine.widgetEvents.removeFirstOrNull() != null) {
                  throw ClassCastException()
                }
                if (machine.sheetEvents.removeFirstOrNull() != null) {
                  throw ClassCastException()
                }
                if (machine.bannerEvents.removeFirstOrNull() != null) {
                  throw ClassCastException()
                }
                val viewportSize = machine.viewportSizes.removeFirstOrNull()
                val networkInfo = machine.networkInfos.removeFirstOrNull()
                val screenSize = machine.screenSizes.removeFirstOrNull()
                val viewBatches =
                    if (machine.viewBatches.isEmpty()) null
                    else machine.viewBatches.toList().also { machine.viewBatches.clear() }
                val views = viewBatches?.flatten()
                val logs =
                    if (machine.logs.isEmpty()) null
                    else machine.logs.toList().also { machine.logs.clear() }
                // listOfNotNull leaves the consent token alone when consent exists and gives an
                // empty list otherwise.
                val tokens = listOfNotNull(consent?.token, null)
                if (consent != null) {
                  consentState = ConsentState(consent.granted, consent.items)
                }
                val payload =
                    FullPayload(
                        events,
                        sessionId,
                        products,
                        consentState,
                        errorReport,
                        selection,
                        amount,
                        actions,
                        deviceId,
                        views,
                        orderInfo,
                        deliveryInfo,
                        userInfo,
                        cartInfo,
                        messages,
                        pendingCheckoutResult,
                        checkoutResult,
                        flag,
                        form,
                        theme,
                        device,
                        productBatch,
                        navigationEvent,
                        screen,
                        nonEmptyImpressions,
                        discount,
                        launchInfo,
                        logs,
                        timestamps,
                        viewportSize,
                        screenSize,
                        networkInfo,
                    )
                request = CheckInRequest(payload, tokens)
              }
              // updateState true stores this newly built request in ActiveState before it is sent.
              machine.sendRequest(request, true)
            } else {
              // Ping path: reached before the first launch, or whenever keepTimer is set.
              val events = machine.pendingItems.snapshot()
              val sessionId = machine.throttle.sessionId.value
              val deviceId = machine.throttle.deviceId.value
              val timestamps =
                  Timestamps(
                      SystemClock.uptimeMillis(),
                      SystemClock.elapsedRealtimeNanos(),
                      System.currentTimeMillis(),
                  )
              val screen: ScreenInfo?
              if (keepTimer) {
                screen = machine.throttle.track(null, null).second
              } else {
                screen = machine.screens.removeFirst()
                machine.throttle.track(null, screen)
              }
              val payload = PingPayload(events, sessionId, deviceId, timestamps, screen, keepTimer)
              machine.sendRequest(CheckInRequest(payload), true)
            }
          }
        }
      }
    }

    /**
     * Mask bit 1 drops force to false. Bit 2 makes takeFirst false and bit 4 makes hold false;
     * each is true when its bit is clear. Mask 0 gives force as given, with takeFirst and hold
     * true, while mask 7 gives all three false.
     */
    @JvmStatic
    fun requestRefresh(machine: PaymentStateMachine, force: Boolean, mask: Int) {
      val resolvedForce = if ((mask and 1) != 0) false else force
      val takeFirst = (mask and 2) == 0
      val hold = (mask and 4) == 0
      machine.scope.launch(block = RefreshTask(machine, resolvedForce, hold, takeFirst, null))
    }

    /**
     * Each mask bit overrides one argument: 1 forceRefresh, 2 retryRequest, 4 checkFce, 8
     * checkAmount, 0x10 addBankCard (each set to false), and 0x20 productInfoAction (set to null).
     * Example: mask 0x21 clears forceRefresh and the action. The task runs on
     * SdkDispatchers.background, and RefreshStepTask takes addBankCard first.
     */
    @JvmStatic
    fun requestRefreshWithOptions(
        machine: PaymentStateMachine,
        forceRefresh: Boolean,
        retryRequest: Boolean,
        checkFce: Boolean,
        checkAmount: Boolean,
        addBankCard: Boolean,
        productInfoAction: ProductInfoAction?,
        mask: Int,
    ) {
      val resolvedForceRefresh = if ((mask and 1) != 0) false else forceRefresh
      val resolvedRetryRequest = if ((mask and 2) != 0) false else retryRequest
      val resolvedCheckFce = if ((mask and 4) != 0) false else checkFce
      val resolvedCheckAmount = if ((mask and 8) != 0) false else checkAmount
      val resolvedAddBankCard = if ((mask and 0x10) != 0) false else addBankCard
      val resolvedAction = if ((mask and 0x20) != 0) null else productInfoAction
      machine.scope.launch(
          SdkDispatchers.background,
          block =
              RefreshStepTask(
                  machine,
                  resolvedAddBankCard,
                  resolvedForceRefresh,
                  resolvedRetryRequest,
                  resolvedCheckFce,
                  resolvedCheckAmount,
                  resolvedAction,
                  null,
              ),
      )
    }
  }
}
