/*
 * Gathers several root indicators and, when any of them fires, hands a FeatureConfig built from
 * them to the session controller. run starts the dangerous-property and root-path probes as async
 * children of the caller's scope. It then checks build tags, RootProbe.detect and an external
 * command's output on the calling coroutine, and only afterwards awaits both probes. Each literal
 * string is rebuilt at run time from a byte array by a skip-step loop. Non-cancellation failures
 * in the tag and command checks count as negative results, while cancellation is rethrown.
 */
package ru.fp.sdk.corext

import android.os.Build
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.fp.sdk.corext.FeatureConfig
import ru.fp.sdk.corext.Logger3
import ru.fp.sdk.corext.PaymentStateMachine
import ru.fp.sdk.corext.SessionStarter

class RootCheckCoroutine(private val sessionStarter: SessionStarter) {

    /**
     * Declared as a CoroutineScope extension so the async probes become children of the caller's
     * scope; run does not finish until both probes have been awaited.
     */
    suspend fun CoroutineScope.run() {
        // Start asynchronous checks
        val dangerousPropsCheck = async { RootProbe.dangerousProps() }
        val rootPathsCheck = async { RootProbe.rootPaths() }

        // Encoded strings below are decoded by taking one byte and then skipping the next step's count
        val badBuild = try {
            // A null Build.TAGS counts as not bad, and nothing is decoded.
            val tags = Build.TAGS
            if (tags != null) {
                val markerBytes = byteArrayOf(
                    116, 51, -92, -22, 101, -92, 91, -98, 115, 32, 36, -3, 63, 116, 0, -20, 45,
                    -77, -75, 107, 4, -121, 101, 16, -81, 84, 121, 97, -103, 73, 115, -6, -115, -79
                )
                // Each step is the extra number of bytes skipped after a kept byte; tracing these
                // steps keeps indices 0, 4, 8, 13, 16, 19, 22, 26 and 30, and the ninth step lands
                // on 34, which ends the loop.
                val markerSteps = listOf(3, 3, 4, 2, 2, 2, 3, 3, 3)
                val markerDecoded = ArrayList<Byte>()
                var markerIndex = 0
                var markerStep = 0
                // The bound equals the array length; once the steps run out, the index advances by
                // one, so every remaining byte is kept.
                while (markerIndex < 34) {
                    markerDecoded.add(markerBytes[markerIndex])
                    markerIndex++
                    if (markerStep < markerSteps.size) {
                        markerIndex += markerSteps[markerStep]
                        markerStep++
                    }
                }
                // The second argument turns off case folding, so the match is case-sensitive.
                tags.contains(String(markerDecoded.toByteArray(), Charsets.UTF_8), false)
            } else {
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val tagBytes = byteArrayOf(
                82, -70, 84, 3, 111, -84, 28, -56, 111, -34, 25, -76, 123, 116, 45, 113, -54, -23,
                80, 91, -25, -48, 114, 26, -39, 111, -58, 108, 8, 118, -115, 25, -75, 93, 105, -18, 2,
                100, -29, -30, 101, 112, -58, 114, -26, -114, -76, 1
            )
            val tagSteps = listOf(3, 3, 4, 4, 3, 2, 3, 4, 2, 2, 2, 4)
            val tagDecoded = ArrayList<Byte>()
            var tagIndex = 0
            var tagStep = 0
            // Same skip-step decoding as above, bounded by this array's length of 48.
            while (tagIndex < 48) {
                tagDecoded.add(tagBytes[tagIndex])
                tagIndex++
                if (tagStep < tagSteps.size) {
                    tagIndex += tagSteps[tagStep]
                    tagStep++
                }
            }
            val tag = String(tagDecoded.toByteArray(), Charsets.UTF_8)
            val messageBytes = byteArrayOf(
                102, 82, 7, 97, -98, -74, 105, 109, 89, 81, 108, -53, -65, -58, -11, 101, -76, 43,
                58, 100, -15, 94, 106, 32, -21, 67, 88, 116, -35, 85, 111, 55, -101, -21, 111, 32, 40,
                96, 102, 99, 59, 113, 16, -1, 104, 5, 42, -36, 101, -68, -42, -49, 99, 23, -126, -125,
                107, -113, -78, -38, -112, 32, 48, -74, -112, 98, 116, 115, -32, 40, 101, -47, -88, 4,
                115, 67, -33, -106, -23, 116, -13, 25, -67, -81, 32, -69, 41, 107, -33, 18, -67, 104,
                101, 114, 34, 89, 121, 64, 53, 115, 37, -124
            )
            val messageSteps = listOf(2, 2, 3, 4, 3, 3, 3, 2, 4, 3, 4, 3, 3, 3, 4, 4, 3, 3, 4, 4, 2, 4, 3, 2, 2)
            val messageDecoded = ArrayList<Byte>()
            var messageIndex = 0
            var messageStep = 0
            while (messageIndex < 102) {
                messageDecoded.add(messageBytes[messageIndex])
                messageIndex++
                if (messageStep < messageSteps.size) {
                    messageIndex += messageSteps[messageStep]
                    messageStep++
                }
            }
            val message = String(messageDecoded.toByteArray(), Charsets.UTF_8)
            Logger3.logError(tag, message, e, false)
            false
        }

        val (rootedFound, rootCloaked) = RootProbe.detect()

        // Check for su binary (synchronous)
        var process: Process? = null
        val suBinaryFound = try {
            val runtime = Runtime.getRuntime()
            val commandBytes = byteArrayOf(119, -35, -64, 8, 76, 104, 72, 38, 105, 33, -42, 51, 106, 99, 69, 93, 104, 13, 121, 11)
            val commandSteps = listOf(4, 2, 4, 2, 3)
            val commandDecoded = ArrayList<Byte>()
            var commandIndex = 0
            var commandStep = 0
            while (commandIndex < 20) {
                commandDecoded.add(commandBytes[commandIndex])
                commandIndex++
                if (commandStep < commandSteps.size) {
                    commandIndex += commandSteps[commandStep]
                    commandStep++
                }
            }
            val command = String(commandDecoded.toByteArray(), Charsets.UTF_8)
            val argumentBytes = byteArrayOf(115, -121, -115, -120, -87, 117, 21, -79, -46, -82)
            // With steps 4 and 4 over ten bytes, only indices 0 and 5 are kept.
            val argumentSteps = listOf(4, 4)
            val argumentDecoded = ArrayList<Byte>()
            var argumentIndex = 0
            var argumentStep = 0
            while (argumentIndex < 10) {
                argumentDecoded.add(argumentBytes[argumentIndex])
                argumentIndex++
                if (argumentStep < argumentSteps.size) {
                    argumentIndex += argumentSteps[argumentStep]
                    argumentStep++
                }
            }
            // The array form of exec passes the two strings as program and argument directly,
            // without a shell.
            process = runtime.exec(arrayOf(command, String(argumentDecoded.toByteArray(), Charsets.UTF_8)))
            // Only the first output line is read; any line at all, whatever its content, counts as
            // a hit, while an empty stream gives false.
            if (BufferedReader(InputStreamReader(process.inputStream)).readLine() != null) {
                val tagBytes = byteArrayOf(
                    82, -65, 108, 111, 11, 22, -22, 99, 111, -98, 13, 116, -40, 13, -81, 7, 80, -124, 8, 70,
                    -36, 114, 52, 102, -84, 111, -68, -5, 118, -92, -8, 90, -97, 105, 108, 78, 53, -56, 100,
                    -33, -17, 66, 101, 95, -101, -118, -31, 114, 21, -57, 119, -107
                )
                val tagSteps = listOf(2, 4, 2, 4, 4, 3, 2, 4, 4, 3, 4, 4)
                val tagDecoded = ArrayList<Byte>()
                var tagIndex = 0
                var tagStep = 0
                while (tagIndex < 52) {
                    tagDecoded.add(tagBytes[tagIndex])
                    tagIndex++
                    if (tagStep < tagSteps.size) {
                        tagIndex += tagSteps[tagStep]
                        tagStep++
                    }
                }
                val tag = String(tagDecoded.toByteArray(), Charsets.UTF_8)
                val messageBytes = byteArrayOf(
                    115, -40, 114, 72, 117, 72, 58, 32, 78, 6, 100, 11, 77, 101, 71, 101, 63, 102, 82, -107,
                    116, -128, -108, -115, -46, 101, 31, -121, 99, 55, -71, 56, 26, 116, -89, 91, -95, -23,
                    101, 34, 107, -128, 100, -41, -89
                )
                val messageSteps = listOf(3, 2, 2, 4, 4, 4, 2, 4, 4, 3, 2)
                val messageDecoded = ArrayList<Byte>()
                var messageIndex = 0
                var messageStep = 0
                while (messageIndex < 45) {
                    messageDecoded.add(messageBytes[messageIndex])
                    messageIndex++
                    if (messageStep < messageSteps.size) {
                        messageIndex += messageSteps[messageStep]
                        messageStep++
                    }
                }
                // The hit is logged before true is returned; the tag and message are decoded the
                // same way as the other strings.
                Logger3.log(tag, String(messageDecoded.toByteArray(), Charsets.UTF_8), false)
                true
            } else {
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        } finally {
            process?.destroy()
        }

        // Await the results from the asynchronous checks
        val dangerousProps = dangerousPropsCheck.await()
        val rootPaths = rootPathsCheck.await()

        // Only report if any of the checks found a problem
        if (badBuild || dangerousProps.isNotEmpty() || rootedFound || rootCloaked || rootPaths.isNotEmpty() || suBinaryFound) {
            // The arguments are positional, so their order must match FeatureConfig's parameter
            // order.
            val config = FeatureConfig(badBuild, dangerousProps, rootedFound, rootCloaked, rootPaths, suBinaryFound)
            val controller = sessionStarter.controller
            // The update is passed to PaymentStateMachine.launch with the controller's scope
            // rather than called directly in this coroutine.
            PaymentStateMachine.launch(controller.scope) {
                controller.update(config)
            }
        }
    }
}
