/*
 * Single callback that reports a refresh outcome: success, emptiness, and whether to show a toast.
 */
package top.dorlatec.edgefix.application.ui.listener;

public interface RefreshListener {
  void refreshBack(boolean isSuccess, boolean isEmpty, boolean showToast);
}
