package com.fentebex.home.employee.reject_details.model;

import java.util.List;

/**
 * Detail of a refused customer task: the reason given, the reply to it and the attached pictures.
 */
public class RejectDetailsBean {

    private String content;
    private String replyContent;
    private List<CustomerTaskPushPicListBean> customerTaskPushPicList;

    public String getContent() {
        return content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public List<CustomerTaskPushPicListBean> getCustomerTaskPushPicList() {
        return customerTaskPushPicList;
    }

    public static class CustomerTaskPushPicListBean {

        private String picPath;

        public String getPicPath() {
            return picPath;
        }
    }
}
