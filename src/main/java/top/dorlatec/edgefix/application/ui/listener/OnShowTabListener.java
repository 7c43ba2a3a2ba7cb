/*
 * Single callback that receives the previously selected and the newly selected tab positions.
 */
package top.dorlatec.edgefix.application.ui.listener;

public interface OnShowTabListener {
    void showTab(int preSelectPosition, int selectPosition);
}
