/*
 * One page of system messages or feedback, as a total count and a list of entries that share one
 * entry type. Each entry carries fields for both uses, and any left unset stay null (strings) or
 * 0/false (primitives).
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 系统消息 / 反馈列表（分页） */
public class MessageVo extends BaseVo {
    /**
     * Held apart from list, so it need not match list.size() and nothing here compares the two.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private int id;
        private String title;
        private String content;
        private String time;
        private String createTime;
        /**
         * reply and replyTime are set independently; a reply text without a time, or a time
         * without text, is not rejected.
         */
        private String reply;
        private String replyTime;
        private boolean isRead;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getReply() { return reply; }
        public void setReply(String reply) { this.reply = reply; }
        public String getReplyTime() { return replyTime; }
        public void setReplyTime(String replyTime) { this.replyTime = replyTime; }
        /**
         * Named isIsRead, so bean tools see a property isRead; it reads false until set.
         */
        public boolean isIsRead() { return isRead; }
        public void setIsRead(boolean isRead) { this.isRead = isRead; }
    }
}
