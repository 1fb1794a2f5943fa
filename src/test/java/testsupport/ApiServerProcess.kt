/*
 * Launches the API server in a child JVM that uses the test's own java binary and classpath. It
 * returns only after the server prints a line containing "listening". The process handle and the
 * port live in System properties, so start() and stop() from any sandbox see the same server. A
 * restart reuses the port that the client URL already names. All access is synchronized on that
 * properties object.
 */
package testsupport

import java.io.File
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The stand-in API server (stubs.server.ApiServer) as its own process, one per JVM. start() runs
 * it and points ApiClient at it (system property api.base.url; call it before anything uses
 * ApiClient); stop() ends it, so that calls fail, and start() brings it back on the same port.
 * The process is kept in the system properties, which every Robolectric sandbox shares, and is
 * destroyed when the JVM exits.
 */
object ApiServerProcess {
    private const val PROCESS = "testsupport.ApiServerProcess.process"
    private const val PORT = "testsupport.ApiServerProcess.port"

    private val shared = System.getProperties()

    /** Starts the server unless it runs; returns once it listens. */
    fun start() {
        synchronized(shared) {
            if ((shared[PROCESS] as Process?)?.isAlive == true) return
            // A new port comes from binding a ServerSocket to port 0 and closing it; once chosen,
            // it is kept for every restart.
            val port = System.getProperty(PORT) ?: ServerSocket(0).use { it.localPort.toString() }
            val classpath = System.getProperty("surefire.test.class.path") ?: System.getProperty("java.class.path")
            val java = File(System.getProperty("java.home"), "bin/java").path
            val process = ProcessBuilder(java, "-cp", classpath, "stubs.server.ApiServer", port)
                .redirectErrorStream(true)
                .start()
            val listening = CountDownLatch(1)
            Thread {
                // Reading all output also keeps the child from blocking on a full pipe; as a
                // daemon, the thread never holds the JVM open.
                process.inputStream.bufferedReader().forEachLine {
                    if (it.contains("listening")) listening.countDown()
                }
            }.apply { isDaemon = true }.start()
            // Waits up to 180 seconds for the first listening line; otherwise the child is killed
            // and start fails.
            if (!listening.await(180, TimeUnit.SECONDS)) {
                process.destroyForcibly()
                error("The API server did not start")
            }
            // Added only on the first start; the hook reads the property at exit, so it ends
            // whichever process is current then.
            if (System.getProperty(PORT) == null) {
                Runtime.getRuntime().addShutdownHook(Thread { (shared[PROCESS] as Process?)?.destroyForcibly() })
            }
            shared[PROCESS] = process
            System.setProperty(PORT, port)
            System.setProperty("api.base.url", "http://127.0.0.1:$port/")
        }
    }

    /** Ends the server; calls fail until start(). */
    fun stop() {
        // Removes the handle first so that start() launches again, and waits for the exit so the
        // port is free for the restart.
        synchronized(shared) {
            (shared.remove(PROCESS) as Process?)?.apply { destroy() }?.waitFor()
        }
    }
}
