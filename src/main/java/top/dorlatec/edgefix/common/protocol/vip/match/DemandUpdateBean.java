/*
 * A question code plus its option entries for an update; the option list starts empty, not null.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改时数据结构
 */
public class DemandUpdateBean {

    /*问题的编号*/
    public String chunkCode;
    public List<DemandUpdateSecondBean> optionCodeList = new ArrayList<>();
    
}
