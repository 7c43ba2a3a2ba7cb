package top.dorlatec.edgefix.application.model;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.protocol.ChildrenData;

/**
 * One group of the order list: a title (kept, returned, exchanged…) and its item lines.
 */
public class OrderModel {

    public String title;
    public List<ChildrenData> list = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<ChildrenData> getList() {
        return list;
    }
}
