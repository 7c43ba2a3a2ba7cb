/*
 * Interface with one no-argument method, setBuyGiftCard, for an implementing class to supply.
 */
package top.dorlatec.edgefix.application.ui.listener;

public interface FragmentListener {
  void setBuyGiftCard();
}
