/*
 * Four callbacks: edit, delete, set default address and item click, each taking an int position.
 */
package top.dorlatec.edgefix.application.ui.listener;

public interface OnAddressButtonListener {

  void onEdit(int position);

  void onDelete(int position);

  void setDefaultAddress(int position);

  void onItemClick(int position);
}
