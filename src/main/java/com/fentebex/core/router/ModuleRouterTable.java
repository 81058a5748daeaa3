/*
 * Holds the route paths that ARouter calls use to open activities and fetch fragments across
 * modules. The paths are grouped by feature: login, the surveyor, employee, customer-archive and
 * data-report home screens, offline upload, biometric sampling tasks, face and OCR recognition,
 * and settings pages. Callers such as ModuleServiceUtils pass one of these constants to
 * ARouter.build, so each value must equal the path registered for its destination or the
 * navigation finds no target. ARouter reads the first path segment as the route group, so these
 * values fall into the groups "login", "home", "message", "offline_data", "task" and "tasklist".
 */
package com.fentebex.core.router;

/**
 * Interface fields are implicitly public static final, so every entry is a compile-time String
 * constant referenced as ModuleRouterTable.NAME without an instance. A path string is the only
 * link between a constant and its destination, so renaming a value here without changing the
 * matching route registration breaks every navigation that uses it. Near-identical entries need
 * care: SURVEYER_HOME_FRAGMENT and SURVEYER_HOME_ACTIVITY_PAGE differ only by the extra "surveyer"
 * segment.
 */
public interface ModuleRouterTable {
    /**
     * 登录
     */
    String LOGIN_PAGE = "/login/LoginActivity";

    /**
     * 首页
     */
    String HOME_INDEX_PAGE = "/home/HomeActivity";
    /**
     * 测量首页 项目列表fragment
     */
    String SURVEYER_HOME_FRAGMENT = "/home/SurveyerHomeFragment";
    /**
     * 测量 项目列表activity
     */
    String SURVEYER_HOME_ACTIVITY_PAGE = "/home/surveyer/SurveyerHomeActivity";
    /**
     * 测量首页 暂无消息fragment
     */
    String SURVEYER_MESSAGE_FRAGMENT = "/home/SurveyerMessageFragment";
    /**
     * 测量首页 我的fragment
     */
    String SURVEYER_ME_FRAGMENT = "/home/SurveyerMeFragment";

    /**
     * 扫一扫
     */
    String SCAN_PAGE = "/home/common/ScanActivity";
    /**
     * 成功消息页
     */
    String SUCCESS_MESSAGE_PAGE = "/home/common/SuccessMessageActivity";
    /**
     * 己方签字页
     */
    String SIGN_PAGE = "/home/common/SignActivity";
    //***********************************************
    /**
     * 校正 任务反馈页
     */
    String CORRECTIVE_FEED_BACK_PAGE = "/home/corrective_feedback/CorrectiveFeedBackActivity";
    /**
     * 校正 任务反馈详情页
     */
    String CORRECTIVE_FEED_BACK_DETAILS_PAGE = "/home/corrective_feedback_detail/CorrectiveFeedBackDetailsActivity";
    /**
     * 复测 任务驳回页
     */
    String REJECT_TASK_PAGE = "/home/reject_task/RejectTaskActivity";
    /**
     * 复测 任务驳回详情页
     */
    String REJECT_DETAILS_PAGE = "/home/reject_detail/RejectDetailsActivity";
    //***********************************************
    /**
     * 系统公告列表
     */
    String SYSTEM_NOTICE_LIST_PAGE = "/home/SystemNoticeListActivity";
    //***********************************************
    /**
     * 引导页H5
     */
    String H5_PAGE = "/home/H5Activity";
    /**
     * 正常的h5，可进 不同单位邀请 逻辑 可分享 图片拍照 相册选择
     */
    String NORMAL_H5_PAGE = "/home/NormalH5Activity";
    /**
     * 更多页面
     */
    String SETTING_PAGE = "/home/SettingActivity";
    // 意见反馈
    String FEED_BACK_PAGE = "/home/FeedBackActivity";
    // 意见反馈记录
    String FEED_BACK_RECORD_PAGE = "/home/FeedBackRecordActivity";
    // 关于我们
    String ABOUT_PAGE = "/home/about/AboutActivity";
    // 帮助列表
    String HELP_LIST_PAGE = "/home/help/HelpListActivity";
    /**
     * 安全密码页面
     */
    String PSW_PAGE = "/home/setting/PswActivity";
    //***********************************************
    /**
     * 家庭档案
     */
    String CUSTOMER_HOME_INDEX_PAGE = "/home/customer/CustomerHomeActivity";
    /**
     * 家庭档案首页 任务fragment
     */
    String CUSTOMER_TASK_HOME_FRAGMENT = "/home/customer/CustomerTaskHomeFragment";
    /**
     * 家庭档案首页 数据统计fragment
     */
    String CUSTOMER_DATA_HOME_FRAGMENT = "/home/customer/CustomerDataHomeFragment";
    /**
     * 家庭档案首页 推送检测结果fragment
     */
    String PUSH_SAMPLE_HOME_FRAGMENT = "/home/customer/PushSampleHomeFragment";
    /**
     * 家庭档案首页 我的fragment
     */
    String CUSTOMER_HOME_FRAGMENT = "/home/customer/CustomerHomeFragment";
    /**
     * 家庭档案 个人信息
     */
    String CUSTOMER_PERSONAL_PAGE = "/home/customer/CustomerPersonalActivity";
    /**
     * 家庭档案 任务详情->营养调查 地图页面
     */
    String CUSTOMER_TASK_MAP_PAGE = "/home/customer/CustomerTaskMapActivity";
    /**
     * 家庭档案 选择项目页
     */
    String SELECT_PROJECT_PAGE = "/home/customer/SelectProjectActivity";
    /**
     * 家庭档案 选择员工页
     */
    String SELECT_EMPLOYEE_PAGE = "/home/customer/SelectEmployeeActivity";
    /**
     * 家庭档案 营养任务派发页
     */
    String DISTRIBUTE_PAGE = "/home/customer/DistributeActivity";
    /**
     * 家庭档案 营养调查 附近样品列表页
     */
    String NEAR_SAMPLE_PAGE = "/home/customer/NearSampleActivity";
    /**
     * 家庭档案 营养调查 全部样品列表页
     */
    String ALL_SAMPLE_LIST_PAGE = "/home/customer/AllSampleListActivity";
    /**
     * 家庭档案 营养调查  更多照片列表页
     */
    String MORE_IMG_LIST_PAGE = "/home/customer/MoreImgListActivity";
    /**
     * 家庭档案 营养调查  预览全部照片列表页
     */
    String PREVIEW_IMG_PAGE = "/home/customer/PreviewImgActivity";
    //***********************************************
    /**
     * 测量主页详情
     */
    String SURVEYER_TASK_DETAIL_PAGE = "/home/task/SurveyerTaskDetailActivity";
    /**
     * 测量任务主页列表
     */
    String TASK_HOME_FRAGMENT = "/home/TaskHomeFragment";
    /**
     * 员工公告列表
     */
    String PROJECT_NOTICE_LIST_PAGE = "/message/ProjectNoticeListActivity";
    /**
     * 测量员任务审核失败消息列表
     */
    String AUDIT_MESSAGE_LIST_PAGE = "/message/AuditMessageListActivity";
    /**
     * 测量员任务拒接消息列表
     */
    String TASK_MESSAGE_LIST_PAGE = "/message/TaskMessageListActivity";
    /**
     * 新闻动态
     */
    String DYNAMIC_LIST_PAGE = "/home/DynamicListActivity";
    //*********************************************************
    /**
     * tab 首页 员工端 所有任务列表
     */
    String EMPLOYEE_TASK_FRAGMENT = "/home/task/EmployeeTaskFragment";
    /**
     * 员工端全部任务列表activity
     */
    String EMPLOYEE_TASK_ALL_LIST_PAGE = "/home/task/EmployeeTaskAllListActivity";
    /**
     * 员工端任务fragment 进行中
     */
    String EMPLOYEE_TASK_DOING_FRAGMENT = "/home/task/EmployeeTaskDoingFragment";
    /**
     * 员工端任务fragment 未领取
     */
    String EMPLOYEE_TASK_UNCLAIMED_FRAGMENT = "/home/task/EmployeeTaskUnclaimedFragment";
    /**
     * 员工端任务fragment 已完成
     */
    String EMPLOYEE_TASK_DONE_FRAGMENT = "/home/task/EmployeeTaskDoneFragment";
    /**
     * 员工端任务fragment 被拒绝
     */
    String EMPLOYEE_TASK_REJECT_FRAGMENT = "/home/task/EmployeeTaskRejectFragment";
    /**
     * 员工端任务fragment 逾期
     */
    String EMPLOYEE_TASK_EXPIRE_FRAGMENT = "/home/task/EmployeeTaskExpireFragment";
    /**
     * 员工端首页 消息fragment
     */
    String EMPLOYEE_HOME_FRAGMENT = "/home/EmployeeHomeFragment";
    /**
     * 员工端首页 个人中心fragment
     */
    String EMPLOYEE_ME_FRAGMENT = "/home/employee/EmployeeMeFragment";
    //***********************************************
    /**
     * 数据上报首页 首页fragment
     */
    String REPORT_HOME_FRAGMENT = "/home/report/ReportHomeFragment";
    /**
     * 数据上报首页 所有任务fragment
     */
    String REPORT_TASK_FRAGMENT = "/home/report/ReportTaskFragment";
    /**
     * 数据上报首页 消息列表fragment
     */
    String REPORT_MESSAGE_FRAGMENT = "/home/report/ReportMessageFragment";
    /**
     * 数据上报首页 我的fragment
     */
    String REPORT_ME_FRAGMENT = "/home/report/ReportMeFragment";
    //***********************************************
    /**
     * 数据上报 首页
     */
    String REPORT_HOME_INDEX_PAGE = "/home/report/ReportHomeActivity";
    /**
     * 自理任务、外出查询任务 h5页面
     */
    String REPORT_H5_PAGE = "/home/report/ReportH5Activity";
    /**
     * 调查对象查询 多子任务列表页面
     */
    String REPORT_SUB_TASK_LIST_ACTIVITY = "/home/report/ReportSubTaskListActivity";
    //************************************************
    /**
     * 离线上传 首页
     */
    String OFFLINE_DATA_PAGE = "/offline_data/OfflineDataActivity";
    /**
     * 离线上传 未上传页
     */
    String NOT_UPLOAD_FRAGMENT = "/offline_data/NotUploadFragment";
    /**
     * 离线上传 已上传页
     */
    String UPLOADED_FRAGMENT = "/offline_data/UploadEDFragment";
    /**
     * 离线上传 待上传列表
     */
    String UPLOAD_FILE_LIST_PAGE = "/offline_data/UploadFileListActivity";
    //************************************************
    /**
     * 生物计量 首页---待取样
     */
    String SAMPLE_UN_AUDIT_FRAGMENT = "/task/sample/SampleUnAuditFragment";
    /**
     * 生物计量 首页---审核中
     */
    String SAMPLE_AUDIT_FRAGMENT = "/task/sample/SampleAuditFragment";
    /**
     * 生物计量 首页---不通过
     */
    String SAMPLE_REFUSE_FRAGMENT = "/task/sample/SampleRefuseFragment";
    /**
     * 生物计量 任务列表页
     */
    String SAMPLE_LIST_PAGE = "/task/sample/SampleListActivity";
    /**
     * 生物计量 全部按钮列表页
     */
    String SAMPLE_ALL_LIST_PAGE = "/task/sample/SampleAllListActivity";
    /**
     * 生物计量 任务反馈页
     */
    String TASK_SAMPLE_TP_LIST_PAGE = "/task/TaskSampleTpActivity";
    /**
     * 生物计量 任务反馈 详情页
     */
    String TASK_SAMPLE_TP_DETAILS_PAGE = "/task/TaskSampleTpDetailsActivity";
    /**
     * 生物计量 任务反馈 反馈页
     */
    String TASK_FEED_BACK_PAGE = "/task/feedback/TaskFeedBackActivity";
    /**
     * 生物计量 任务反馈记录页
     */
    String TASK_FEED_BACK_RECORD_PAGE = "/task/feedback/TaskFeedBackRecordListActivity";
    //************************************************
    /**
     * 一线公共服务页面    人脸识别
     */
    String FACE_RECOGNITION_PAGE = "/home/common/FaceRecognitionActivity";
    /**
     * OCR识别采集信息
     */
    String OCR_RECOGNITION_PAGE = "/home/common/OcrRecognitionActivity";
    /**
     * 信息确认页
     */
    String VERIFY_FACE_IDCARD_PAGE = "/home/common/VerifyFaceIdcardActivity";
    /**
     * 人脸库添加当前用户
     */
    String ADD_FACE_PAGE = "/home/common/AddFaceActivity";
    //************************************************
    /**
     * 生物计量 任务大列表
     */
    String TASK_ALL_LIST_PAGE = "/tasklist/TaskAllListActivity";
    /**
     * 生物计量 任务大列表 列表1
     */
    String TASK_LIST_PAGE = "/tasklist/TaskListActivity";
    /**
     * 生物计量 任务大列表 列表2 进行中
     */
    String TASK_LIST_DOING_FRAGMENT = "/tasklist/TaskListDoingFragment";
    /**
     * 生物计量 任务大列表 列表2 已完成
     */
    String TASK_LIST_DONE_FRAGMENT = "/tasklist/TaskListDoneFragment";
    /**
     * 生物计量 任务h5
     */
    String TASK_H5_PAGE = "/tasklist/TaskH5Activity";
    /**
     * 编辑用户信息页
     */
    String EDIT_USER_INFO_PAGE = "/home/EditUserInfoActivity";
}
