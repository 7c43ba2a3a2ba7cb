package top.dorlatec.edgefix.common.protocol.income;

import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;

/**
 * One withdraw record: the same fields as WithdrawDetailModel.MyWithdrawDetailBean, under the name
 * the newer screens import.
 */
public class MyWithdrawDetailBean extends WithdrawDetailModel.MyWithdrawDetailBean {
}
