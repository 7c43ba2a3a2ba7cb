/*
 * Maps a message list response: the data object holds an extra value, a total count, message
 * records and paging keys, reached through getData and setData. Each message carries ids, a
 * creation time string, type, read and forwarding codes, a title, state, content and an image URL.
 * The enum-named fields arrive as ints whose values are listed on the fields; nothing here
 * converts them.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class MessageModel extends BaseModel {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Private; Gson sets it by reflection, and it stays null when the key is absent.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Combines a count and an extra value with the record list and the paging keys in one object.
     */
    public static class DataBean {

        @SerializedName("extraValue")
        public String extraValue;
        @SerializedName("totalCount")
        public int totalCount;

        /**
         * Starts empty, so a response without a record key still yields an empty list, but a JSON
         * null replaces it.
         */
        @SerializedName("record")
        public List<Message> mMessages = new ArrayList<>();


        @SerializedName("lastId")
        public String lastId;
        @SerializedName("hasMore")
        public boolean hasMore;
        @SerializedName("pageNo")
        public int pageNo;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("pageCount")
        public int pageCount;
    }

    /**
     * messageStatusEnum defaults to 0 when missing, which the field's own table lists as unread;
     * the forwarding code's JSON key is spelled msgTranferStatusEnum, and the annotation must keep
     * that spelling to match.
     */
    public static class Message {

            /**
             * 业务主键
             */
            @SerializedName("bizId")
            public String bizId;
            /**
             * 消息创建时间
             */
            @SerializedName("createTime")
            public String createTime;
            /**
             * 消息类型枚举
             * 1-待分享
             * 2-待付款
             * 3-待叫修理师傅
             * 4-待完成安装
             * 5-待评价
             */
            @SerializedName("messageTypeEnum")
            public int messageTypeEnum;
            /**
             * 消息状态枚举 0-未读 1-已读
             */
            @SerializedName("messageStatusEnum")
            public int messageStatusEnum;
            /**
             * 消息转发状态枚举
             * 0-未转发
             * 1-已转发
             * 2-被过滤
             */
            @SerializedName("msgTranferStatusEnum")
            public int msgTranferStatusEnum;
            /**
             * 消息标题
             */
            @SerializedName("msgTitle")
            public String msgTitle;
            /**
             * 消息状态
             */
            @SerializedName("state")
            public String state;

            /**
             * 消息内容
             */
            @SerializedName("msgContent")
            public String msgContent;
            /**
             * 消息主键
             */
            @SerializedName("messageIdStr")
            public String messageIdStr;

            /**
             * 图片链接
             */
            @SerializedName("imgUrl")
            public String imgUrl;

    }
}
