/*
 * Two constants that tell a worker thread apart from the main thread.
 */
package app.device;

public enum ThreadType {
    WorkerThread,
    MainThread
}
