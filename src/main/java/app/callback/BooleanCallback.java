/*
 * Listener told when an operation starts and whether it succeeded.
 */
package app.callback;

public interface BooleanCallback {
  void onStart();
  void  onResult(Boolean success);
}
