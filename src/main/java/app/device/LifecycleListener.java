/*
 * Declares a start hook and a stop hook, with no arguments or results.
 */
package app.device;

public interface LifecycleListener {
  void start();

  void stop();
}
