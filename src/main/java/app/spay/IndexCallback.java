package app.spay;

/**
 * Callback interface that receives an int index through its one method, onIndex.
 */
public interface IndexCallback {
    void onIndex(int index);
}
