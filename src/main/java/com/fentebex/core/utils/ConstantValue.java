/*
 * Collects shared string keys for user-profile values, unread message counters and navigation
 * flags, so code that writes and code that reads one of these values uses the same key.
 */
package com.fentebex.core.utils;

/**
 * Every member is a static final String, so the class holds no state and needs no instance.
 */
public class ConstantValue {
    //user info
    public static final String TOKEN = "token";//token
    public static final String UserId = "userid";//用户id
    public static final String RealName = "realname";//真实姓名
    public static final String UserType = "userType";//用户类型
    public static final String ROLE_ID = "roleId";//角色
    public static final String UUID = "uu_id";//唯一id
    public static final String UserName = "username";//用户名
    public static final String IS_AGREEMENT = "is_agreement";//是否同意协议
    public static final String NEW_VERSION_NAME = "new_version_name";//新版本

    public static final String SELECTED_PROJECTID = "selected_projectId";//默认选中的项目

    //跳转的标识
    public static final String GO_MAIN = "goMain";//首页跳转到主页面的标识
    /**
     * The unread-count keys are separate strings, so each message category's count is stored and
     * read independently of the others.
     */
    public static final String UN_READ_MESSAGE_COUNT = "un_read_message_count";//未读消息数量
    public static final String TASK_UN_READ_MESSAGE_COUNT = "task_un_read_message_count";//任务消息未读数量
    public static final String PJ_NOTICES_UN_READ_MESSAGE_COUNT = "pj_notices_un_read_message_count";//项目公告消息未读数量
    public static final String AUDIT_UN_READ_MESSAGE_COUNT="audit_un_read_message_count";//审核消息未读数量
    public static final String PUSH_IMG_MESSAGE = "push_img_message";//推送消息中带图的消息


}
