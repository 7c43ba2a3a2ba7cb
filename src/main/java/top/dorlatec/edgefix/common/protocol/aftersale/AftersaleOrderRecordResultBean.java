/*
 * Holds the list of user operation history entries. The field starts null, and the getter and
 * setter pass the same list reference without copying it.
 */
package top.dorlatec.edgefix.common.protocol.aftersale;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.aftersale.record.UserOperationHistoryBean;

public class AftersaleOrderRecordResultBean {

    private List<UserOperationHistoryBean> operations;

    public List<UserOperationHistoryBean> getOperations() {
        return operations;
    }

    public void setOperations(List<UserOperationHistoryBean> operations) {
        this.operations = operations;
    }
}
