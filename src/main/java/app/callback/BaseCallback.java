package app.callback;

/**
 * Common parent of the list callbacks; it declares nothing itself.
 */
public interface BaseCallback {
}
