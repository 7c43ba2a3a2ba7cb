package top.dorlatec.edgefix.common.event.refresh;

/************************
 * 刷新售后单详情界面
 ***********************/
public class RefreshAfterSaleDetailEvent {
}
