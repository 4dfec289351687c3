/*
 * A list of ListBean sessions with no count. Each entry mixes the values it was given with fields
 * for display state on the same object.
 */
package com.valrabex.aiguzhe.subject.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 限时抢购场次；text / textTwo / qiangGou 为本地状态 */
public class TimeToBuyVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private int id;
        private String name;
        /**
         * startTime, endTime and current_time are longs that read 0 when unset. Nothing here
         * checks that start comes before end, and the class records no unit, so compare the three
         * only with each other.
         */
        private long startTime;
        private long endTime;
        private long current_time;
        /**
         * text and textTwo start as null and qiangGou as false. setList swaps in new entries, so
         * the values set on the old entries are not carried over.
         */
        private String text;
        private String textTwo;
        private boolean qiangGou;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public long getStartTime() { return startTime; }
        public void setStartTime(long startTime) { this.startTime = startTime; }
        public long getEndTime() { return endTime; }
        public void setEndTime(long endTime) { this.endTime = endTime; }
        public long getCurrent_time() { return current_time; }
        public void setCurrent_time(long current_time) { this.current_time = current_time; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getTextTwo() { return textTwo; }
        public void setTextTwo(String textTwo) { this.textTwo = textTwo; }
        public boolean isQiangGou() { return qiangGou; }
        public void setQiangGou(boolean qiangGou) { this.qiangGou = qiangGou; }
    }
}
