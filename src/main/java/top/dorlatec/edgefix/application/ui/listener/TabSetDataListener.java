/*
 * Single callback that passes a data id and a request string to the implementer.
 */
package top.dorlatec.edgefix.application.ui.listener;

public interface TabSetDataListener {
  void setData(String dataId, String request);
}
